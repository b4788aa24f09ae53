/*
 * DES in ECB mode with PKCS5 padding and no IV, so equal data and key always give equal text;
 * NO_WRAP keeps the Base64 on one line.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class EncryptUtil {
    private EncryptUtil() {}

    /** DES of the UTF-8 bytes as Base64 text; null for a key DES can't take. */
    public static String encryption(String data, String key) {
        try {
            // DESKeySpec takes the first eight key bytes; fewer throw, landing in the catch.
            DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
