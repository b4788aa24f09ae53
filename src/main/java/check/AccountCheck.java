/*
 * An account counts as valid exactly when it is not null.
 */
package check;

public final class AccountCheck {
    private AccountCheck() {}

    public static boolean isValid(String account) { return account != null; }
}
