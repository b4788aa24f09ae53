/*
 * Single-method hook passing one int back, such as a dialog button.
 */
package callback;

public interface Callback {
    void invoke(int value);
}
