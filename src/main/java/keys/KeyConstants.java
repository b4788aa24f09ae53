/*
 * Eight-character key, the eight bytes DESKeySpec needs for DES.
 */
package keys;

public final class KeyConstants {
    public static final String MAC_DES_KEY = "MacDes08";

    private KeyConstants() {}
}
