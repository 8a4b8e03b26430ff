// Stand-in for the KQ activation SDK's string decryptor (util.StringDecryptor, not served). The code keeps the
// SDK's strings hidden (it passes empty byte arrays); this stand-in decodes nothing and always answers "".
package util;

public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
