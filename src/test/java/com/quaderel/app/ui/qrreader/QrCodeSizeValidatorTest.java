/*
 * Checks QrCodeSizeValidator on four inputs: a plain integer string passes, while a decimal, an
 * empty string and an eleven-digit number fail.
 */
package com.quaderel.app.ui.qrreader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The badge printer's QR size field takes whole numbers only.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeSizeValidatorTest {

    @Test
    public void acceptsOnlyWholeNumbers() {
        assertTrue(QrCodeSizeValidator.INSTANCE.invoke("120"));
        assertFalse(QrCodeSizeValidator.INSTANCE.invoke("12.5"));
        assertFalse(QrCodeSizeValidator.INSTANCE.invoke(""));
        // Every character here is a digit, yet the value is rejected, so being all digits is not
        // enough on its own.
        assertFalse(QrCodeSizeValidator.INSTANCE.invoke("99999999999"));
    }
}
