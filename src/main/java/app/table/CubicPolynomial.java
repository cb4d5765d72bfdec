/*
 * Stores the four coefficients of a cubic and evaluates it at a given x.
 */
package app.table;

/**
 * p(x) = a + b * x + c * x^2 + d * x^3
 */
final class CubicPolynomial {
    float constant;
    float linear;
    float quadratic;
    float cubic;

    public CubicPolynomial(float constant, float linear, float quadratic, float cubic) {
        this.constant = constant;
        this.linear = linear;
        this.quadratic = quadratic;
        this.cubic = cubic;
    }

    public float evaluate(float x) {
        // Horner form needs only three multiplies; e.g. coefficients 1, 2, 3, 4 (constant first)
        // at x = 2 give ((4*2+3)*2+2)*2+1 = 49.
        return ((this.cubic * x + this.quadratic) * x + this.linear) * x + this.constant;
    }
}
