package app.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 从 apk 读取渠道信息
 * The channel is packed into the APK Signing Block (just before the central directory) as the
 * entry CHANNEL_BLOCK_ID, whose value is JSON such as {"channel":"YDL-HW"}.
 */
final class ApkChannelParser {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    /**
     * Returns null when the file cannot be read, has no signing block or no channel entry.
     */
    @Nullable
    static ApkChannel parse(@NonNull File apk) {
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            String json = readChannelBlock(file);
            if (json == null) {
                return null;
            }
            String channel = new JSONObject(json).optString("channel", null);
            return new ApkChannel(channel);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private static String readChannelBlock(RandomAccessFile file) throws Exception {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return null;
        }
        // The end of central directory record sits in the last 22 bytes plus at most a 64 KB comment.
        int tailSize = (int) Math.min(length, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(file, length - tailSize, tailSize);
        long centralDirOffset = -1;
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                centralDirOffset = tail.getInt(i + 16) & 0xffffffffL;
                break;
            }
        }
        if (centralDirOffset < 32) {
            return null;
        }
        // Footer: block size (uint64), then the 16-byte magic, right before the central directory.
        ByteBuffer footer = read(file, centralDirOffset - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!SIGNING_BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0) {
            return null;
        }
        // Entries: length (uint64, counting the id), id (uint32), value.
        ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long entryLength = pairs.getLong();
            if (entryLength < 4 || entryLength > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            int valueLength = (int) (entryLength - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
