/*
 * Turns a hex string into bytes and decrypts them with AES, keyed by the bytes of the given
 * package name. Every failure along the way, from bad hex to a wrong key length or bad padding,
 * ends in a null result instead of an exception.
 */
package com.miteto.jsg2.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {


    public static String decryptHex(String text172, String packageName) {
        byte[] binary;
        try {
            binary = hexToBytes(text172);
        } catch(Exception e) {
            return null;
        }
        final byte[] ret = AesDecryptor.decryptAes(binary, packageName);
        if (ret == null) {
            return null;
        }
        // The decrypted bytes are decoded with the platform default charset.
        return new String(ret);
    }

    public static byte[] hexToBytes(String hex) {
        // Two characters make one byte, so an odd trailing character is dropped; "0aff" gives {10,
        // -1}, and a non-hex pair throws NumberFormatException.
        byte[] b = new byte[hex.length()/2];
        for(int i=0; i<b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(i*2, (i+1)*2), 16);
        }
        return b;
    }

    public static byte[] decryptAes(byte[] input, String packageName) {
        // AES accepts only 16, 24 or 32 key bytes, so a name of any other byte length fails in
        // init and returns null.
        SecretKeySpec keySpec = new SecretKeySpec(packageName.getBytes(), "AES");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return null;
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
        } catch (InvalidKeyException e) {
            return null;
        }
        try {
            return cipher.doFinal(input);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            return null;
        }
    }
}
