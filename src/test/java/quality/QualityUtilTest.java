/*
 * Plain JUnit checks of QualityUtil: labels read back in any case, unknown or null labels give 0,
 * a quality past 4 has an empty label, and av1 gives 10 only while HostManager's switch is on,
 * which the test turns back off.
 */
package quality;

import static org.junit.Assert.assertEquals;

import host.HostManager;
import org.junit.Test;

public class QualityUtilTest {
    private final QualityUtil util = QualityUtil.INSTANCE;

    @Test
    public void labelsReadBackWhateverTheCaseAndOutOfRangeGivesNothing() {
        for (int quality = 1; quality <= 4; quality++) {
            assertEquals(quality, util.qualityFromLabel(util.qualityLabel(quality).toUpperCase()));
        }
        assertEquals(0, util.qualityFromLabel("8k"));
        assertEquals(0, util.qualityFromLabel(null));
        assertEquals("", util.qualityLabel(5));
        assertEquals(5, util.qualityIndex(3));
        assertEquals(0, util.qualityIndex(4));
    }

    @Test
    public void av1CountsOnlyWhileTheHostHasItOn() {
        assertEquals(0, util.qualityFromLabel("av1"));
        HostManager.Companion.getInstance().setAv1Enabled(true);
        assertEquals(10, util.qualityFromLabel("AV1"));
        HostManager.Companion.getInstance().setAv1Enabled(false);
    }
}
