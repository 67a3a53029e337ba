/*
 * Tests the bundled message tables and WavWriter. For unknown codes or indices, the tables answer
 * with a fallback text or an empty string. WavWriter must write a 44-byte PCM header sized from
 * the samples written, and must drop older, longer file content.
 */
package com.iflytek.cloud;

import static org.junit.Assert.assertEquals;

import com.iflytek.cloud.messages.LocalizedMessages;
import com.iflytek.cloud.wav.WavWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The localized message tables and the WAV writer. */
public class IflytekTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void errorCodesGiveTheirMessageAndUnknownCodesTheFallback() {
        assertEquals("不合法的用户ID", LocalizedMessages.getErrorMessage(71));
        assertEquals("发生未知错误", LocalizedMessages.getErrorMessage(0));
        assertEquals("发生未知错误", LocalizedMessages.getErrorMessage(72));
        assertEquals("", LocalizedMessages.getFallbackMessage(2));
        assertEquals("倾听中", LocalizedMessages.getLabel(2));
        assertEquals("", LocalizedMessages.getLabel(-1));
    }

    @Test
    public void wavHeaderCountsOnlyTheSamplesWrittenEvenOverALongerFile() throws Exception {
        File file = tmp.newFile("a.wav");
        // The file starts with 1000 bytes of old content, so the test can show that the writer
        // truncates it.
        Files.write(file.toPath(), new byte[1000]);
        WavWriter writer = new WavWriter(file, 16000);
        for (short s = 1; s <= 10; s++) {
            writer.writeShort(s);
        }
        writer.writeHeader();
        writer.close();

        byte[] bytes = Files.readAllBytes(file.toPath());
        // Ten 16-bit samples take 20 bytes and follow the 44-byte header.
        assertEquals(44 + 20, bytes.length);
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(bytes, 0, 4, StandardCharsets.US_ASCII));
        // The RIFF size counts everything after its own first 8 bytes: 36 header bytes plus 20
        // data bytes.
        assertEquals(36 + 20, b.getInt(4));
        assertEquals("WAVEfmt ", new String(bytes, 8, 8, StandardCharsets.US_ASCII));
        assertEquals(16, b.getInt(16));
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(16000, b.getInt(24));
        // Byte rate is the sample rate times the block align: 16000 × 2 = 32000 for one channel of
        // 16-bit samples.
        assertEquals(32000, b.getInt(28));
        assertEquals(2, b.getShort(32));
        assertEquals(16, b.getShort(34));
        assertEquals("data", new String(bytes, 36, 4, StandardCharsets.US_ASCII));
        assertEquals(20, b.getInt(40));
        // The last sample, 10, sits at offset 44 + 9 × 2 = 62, stored little-endian.
        assertEquals(10, b.getShort(62));
    }
}
