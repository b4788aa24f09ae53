package account;

/** The signed-in account. Sign-in lies outside this code: there is none until it stores one. */
public final class AccountStore {
    private static final AccountStore instance = new AccountStore();
    private String account;

    private AccountStore() {}

    public static AccountStore getInstance() { return instance; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
}
