/*
 * Encrypts strings to uppercase hex and decrypts that hex back with AES/CBC/PKCS5Padding.
 * encryptToHex and decryptHex get the key from loadKey, and the cipher helpers get the IV from
 * loadIv, so both directions share key and IV and only text made here round-trips. Any exception
 * in either entry point becomes a null return.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES加解密
public class AesCrypto {

    // 加密
    public static String encryptToHex(String data) {
        // Stays null when key loading, encryption or a null data argument throws, so the method
        // returns null instead of hex.
        byte[] check = null;
        try {
            byte[] password = AesCrypto.loadKey();
            // Uses default-charset bytes, matching new String(data) in decryptHex; padding fills
            // whole 16-byte blocks, so 5 input bytes give 32 hex chars and 16 give 64.
            check = AesCrypto.encryptAes(password, data.getBytes());
        } catch (Exception e) {}
        if (check != null) {
            return AesCrypto.bytesToHex(check);
        }
        return null;
    }

    // 字节转字符串
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        StringBuffer s1 = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            AesCrypto.appendHexByte(s1, bytes[i]);
        }
        return s1.toString();
    }

    // 字节添加到指定s
    public static void appendHexByte(StringBuffer s, byte b) {
        // This is the high nibble, masked so a negative byte's sign bits drop out: (byte)0xA7 is
        // -89, -89 >> 4 is -6, and -6 & 0xF is 10, so 'A', then -89 & 0xF is 7, giving "A7".
        s.append("0123456789ABCDEF".charAt(b >> 4 & 0xF));
        s.append("0123456789ABCDEF".charAt(b & 0xF));
    }

    // 加载密钥
    public static byte[] loadKey() throws Exception {
        byte[] keygen = new byte[]{
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
        };
        keygen = KeyDecoder.decode(keygen);
        return keygen;
    }

    // 加密
    public static byte[] encryptAes(byte[] keyData, byte[] data) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(keyData, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(AesCrypto.loadIv()));
        byte[] result = cipher.doFinal(data);
        return result;
    }

    // 加载IV
    public static byte[] loadIv() {
        try {
            // If decoding throws or returns null, the method falls back to a new 16-byte array,
            // still a valid CBC IV length.
            byte[] iv = Base64Util.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (iv != null) {
                return KeyDecoder.decode(iv);
            }
        } catch (Exception e) {}
        return new byte[16];
    }

    // 字符串转字节序列
    public static byte[] hexToBytes(String s) {
        // Two hex chars make one byte, and an odd trailing char is ignored; Integer.valueOf("FF",
        // 16) is 255 and byteValue() wraps it to -1, while non-hex text throws
        // NumberFormatException.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int i2 = i * 2;
            bytes[i] = Integer.valueOf(s.substring(i2, i2 + 2), 16).byteValue();
        }
        return bytes;
    }

    // 解密
    public static byte[] decryptAes(byte[] keyData, byte[] data) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(keyData, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(AesCrypto.loadIv()));
        return cipher.doFinal(data);
    }

    // 解密
    public static String decryptHex(String hexString) {
        try {
            byte[] password = AesCrypto.loadKey();
            byte[] data = AesCrypto.decryptAes(password, hexToBytes(hexString));
            return new String(data);
        } catch (Exception e) {
            return null;
        }
    }

}
