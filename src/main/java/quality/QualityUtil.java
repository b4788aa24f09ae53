/*
 * Converts between quality labels, numeric quality codes and list indexes.
 */
package quality;

public final class QualityUtil {

    public static final QualityUtil INSTANCE = new QualityUtil();

    private QualityUtil() {}

    /**
     * The labels 4k, 1080P, 720P and 480P give 4 down to 1. av1 gives 10 only while the host
     * manager reports AV1 enabled. Anything else gives 0.
     */
    public final int qualityFromLabel(String label) {
        if (text.StringCompare.equals("4k", label, true)) return 4;
        if (text.StringCompare.equals("1080P", label, true)) return 3;
        if (text.StringCompare.equals("720P", label, true)) return 2;
        if (text.StringCompare.equals("480P", label, true)) return 1;
        if (!text.StringCompare.equals("av1", label, true) || !host.HostManager.Companion.getInstance().isAv1Enabled()) return 0;
        return 10;
    }

    public final String qualityLabel(int quality ){
        switch (quality) {
            case 1: return "480p";
            case 2: return "720p";
            case 3: return "1080p";
            case 4: return "4k";
            default: return "";
        }
    }

    /**
     * Code 1 maps to 3, 2 to 4 and 3 to 5; any other code, 4 and 10 included, maps to 0.
     */
    public final int qualityIndex(int quality) {
        switch (quality) {
            case 1: return 3;
            case 2: return 4;
            case 3: return 5;
            default: return 0;
        }
    }
}
