/*
 * Carries audio from a producer to a reader pulling it as a stream. setByte queues each chunk
 * whole, and read drains the current chunk before blocking on the queue for the next one. The
 * producer and the reader may run on different threads; only the reader moves the cursor into the
 * current chunk.
 */
package nq.com.ahlibrary.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Audio handed in with setByte, read back in order by the recognizer; a read waits for data.
 */
public class FileAudioInputStream extends InputStream {

    private final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
    private byte[] current = new byte[0];
    private int position;

    public void setByte(byte[] bytes) {
        chunks.offer(bytes);
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masking with 0xff returns bytes 128 to 255 as positive values, so they cannot be
        // mistaken for the -1 end of stream.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        try {
            // This is a loop rather than a single test, so an empty chunk from setByte is skipped
            // instead of being returned as a zero-byte read.
            while (position == current.length) {
                current = chunks.take();
                position = 0;
            }
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and reports end of stream, so an interrupted reader
            // stops instead of blocking again.
            Thread.currentThread().interrupt();
            return -1;
        }
        int count = Math.min(length, current.length - position);
        System.arraycopy(current, position, buffer, offset, count);
        position += count;
        return count;
    }
}
