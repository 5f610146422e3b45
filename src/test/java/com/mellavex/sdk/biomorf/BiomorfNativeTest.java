/*
 * Checks that the native SDK scores two templates built from one image at 100, and templates from
 * different images at 0, for the ISO, ANSI and proprietary families. Each test fills the buffers
 * through create calls on the handle, then compares them with the matcher of the same family.
 */
package com.mellavex.sdk.biomorf;

import static com.mellavex.sdk.biomorf.BiomorfNative.*;
import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BiomorfNativeTest {

    /**
     * Both arrays hold the same two bytes in reverse order, so the images differ but have equal
     * length.
     */
    private final byte[] image = {1, 2}, other = {2, 1};
    private final byte[] wsq = new byte[4], bmp = new byte[4], raw = new byte[4];
    /**
     * JUnit builds a new instance for each test, so each test gets its own handle, released in
     * close.
     */
    private final long hdl = initSDK(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        closeSDK(hdl);
    }

    @Test
    public void isoTemplatesOfOneImageMatch() {
        createISOTemplateFromWSQ(hdl, image, wsq, null, false, (short) 0);
        createISOTemplateFromBMP(hdl, image, bmp, null, false, (short) 0);
        createISOTemplateFromRAW(hdl, other, 2, 1, raw, null, false, (short) 0);
        // wsq and bmp come from the same image; raw comes from the other one.
        assertEquals(100, matchTemplatesISO(hdl, wsq, bmp));
        assertEquals(0, matchTemplatesISO(hdl, wsq, raw));
    }

    @Test
    public void ansiTemplatesOfOneImageMatch() {
        createANSITemplateFromWSQ(hdl, image, wsq, null, false, (short) 0);
        createANSITemplateFromRAW(hdl, image, 2, 1, raw, null, false, (short) 0);
        // Unlike the ISO test, the BMP buffer gets the other image here, so the mismatch is
        // checked against a different source format.
        createANSITemplateFromBMP(hdl, other, bmp, null, false, (short) 0);
        assertEquals(100, matchTemplatesANSI(hdl, wsq, raw));
        assertEquals(0, matchTemplatesANSI(hdl, wsq, bmp));
    }

    @Test
    public void proprietaryTemplatesOfOneImageMatch() {
        createProprietaryTemplateFromBMP(hdl, image, bmp, null);
        createProprietaryTemplateFromRAW(hdl, image, 2, 1, raw, null);
        createProprietaryTemplateFromWSQ(hdl, other, wsq, null);
        assertEquals(100, matchTemplatesProprietary(hdl, bmp, raw));
        assertEquals(0, matchTemplatesProprietary(hdl, bmp, wsq));
    }
}
