/*
 * Robolectric tests of the iink wrapper's Java-side behaviour. The engine must reject null and
 * arbitrary certificates, and MimeType must convert both ways between constants and type names.
 * NativeLibrary must decode layer and path-operation bit masks, and ContentNode.replaceChild must
 * move parent links.
 */
package com.evtatec.iink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evtatec.iink.graphics.IPath;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's licence gate and the wrapper's pure-Java values. */
@RunWith(RobolectricTestRunner.class)
public class IinkTest {

    @Test
    public void engineRefusesEveryCertificate() {
        assertThrows(NullPointerException.class, () -> Engine.create(null));
        // Null and a byte array that is not a certificate are rejected with different exception
        // types.
        assertThrows(IllegalArgumentException.class, () -> Engine.create("certificate".getBytes()));
    }

    @Test
    public void mimeTypesMapBothWays() {
        for (MimeType m : MimeType.values()) {
            assertSame(m, MimeType.fromTypeName(m.getTypeName()));
        }
        assertEquals(".jpeg,.jpg,.jpe", MimeType.JPEG.getFileExtensions());
        assertEquals("PDF Document", MimeType.PDF.getName());
        assertTrue(MimeType.SVG.isImage() && MimeType.SVG.isTextual());
        assertTrue(MimeType.JIIX.isTextual() && !MimeType.JIIX.isImage());
        assertFalse(MimeType.PNG.isTextual());
        // An unknown type name raises AssertionError instead of returning null.
        assertThrows(AssertionError.class, () -> MimeType.fromTypeName("text/x-unknown"));
    }

    @Test
    public void nativeMasksFollowOrdinals() {
        // A mask with one bit set names one layer. 3, with two bits, and 0, with none, both give
        // null.
        assertSame(IRenderTarget.LayerType.MODEL, NativeLibrary.getLayer(2));
        assertNull(NativeLibrary.getLayer(3));
        assertNull(NativeLibrary.getLayer(0));
        // The combined mask is 0b11101 (29), which must decode to exactly these three layers.
        assertEquals(EnumSet.of(IRenderTarget.LayerType.BACKGROUND, IRenderTarget.LayerType.TEMPORARY,
                IRenderTarget.LayerType.CAPTURE), NativeLibrary.getLayerSet(0b1101 | 0b10000));
        IPath path = () -> EnumSet.of(IPath.OperationType.CURVE_OPS, IPath.OperationType.ARC_OPS);
        // A path that supports curves and arcs must report 5 (bits 0 and 2) as its unsupported
        // operations.
        assertEquals(5, NativeLibrary.getPathUnsupportedOperations(path));
    }

    @Test
    public void aReplacingChildTakesTheNodeAsParent() {
        ContentTree tree = new ContentTree();
        ContentNode root = tree.createNode("Container", "root", null, null, 0, null);
        ContentNode old = tree.createNode("Text", "a", null, null, 0, null);
        ContentNode child = tree.createNode("Text", "b", null, null, 0, null);
        root.addChild(old);
        // replaceChild returns the node it displaced. It must also reparent both nodes: the
        // newcomer gets root as parent, and the displaced node gets null.
        assertSame(old, root.replaceChild(0, child));
        assertSame(root, child.getParent());
        assertNull(old.getParent());
    }
}
