/*
 * Encodes bytes as standard Base64 using '+', '/' and '=' padding, with a 64-entry table filled in
 * the static block. Each 3-byte group becomes four characters. One or two leftover bytes become a
 * final group padded with two or one '='.
 */
package com.beltanex.sdk.util;

/**
 * Base64 encoder.
 */
public final class Base642 {
  private static char PAD = '=';

  private static byte[] decodeTable = new byte[128];
  private static char[] encodeTable = new char[64];
  static {

    for (int k = 0; k < 128; k++) {
      decodeTable[k] = (byte) (-1);
    }

	for (int k = 'Z'; k >= 'A'; k--) {
		decodeTable[k] = (byte) (k - 'A');
	}
	for (int k = 'z'; k >= 'a'; k--) {
		decodeTable[k] = (byte) (k - 'a' + 26);
	}
	for (int k = '9'; k >= '0'; k--) {
		decodeTable[k] = (byte) (k - '0' + 52);
	}
	
	decodeTable['+'] = (byte) 62;
	decodeTable['/'] = (byte) 63;

    // encodeTable maps 0–25 to 'A'–'Z', 26–51 to 'a'–'z', 52–61 to '0'–'9', and 62 and 63 to '+'
    // and '/'.
    for (int k = 0, l = 'A'; k <= 25; k++, l++) {
      encodeTable[k] = (char) l;
    }

    for (int k = 26, l = 'a'; k <= 51; k++, l++) {
      encodeTable[k] = (char) l;
    }

    for (int k = 52, l = '0'; k <= 61; k++, l++) {
      encodeTable[k] = (char) l;
    }

    encodeTable[62] = '+';
    encodeTable[63] = '/';
  }

  /**
   * Null input returns null and an empty array returns "". Output length is 4 * ceil(n/3): 4 bytes
   * are one triplet plus 8 leftover bits, giving 8 characters ending in "==".
   */
  public static String encode( byte[] aBytes ) {
    if ( aBytes == null ) {
      return null;
    } else {
      int lengthDataBits = aBytes.length * EIGHTBIT;
      if ( lengthDataBits == 0 ) {
        return "";
      } else {
        int fewerThan24bits = lengthDataBits % TWENTYFOURBITGROUP;
        int numberTriplets = lengthDataBits / TWENTYFOURBITGROUP;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = null;

        encodedData = new char[numberQuartet * 4];

        byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;
        
        for ( int i = 0; i < numberTriplets; i++ ) {
          b1 = aBytes[dataIndex++];
          b2 = aBytes[dataIndex++];
          b3 = aBytes[dataIndex++];

          l = (byte) (b2 & 0x0f);
          k = (byte) (b1 & 0x03);

          // Java's >> copies the sign bit of a negative byte, so the XOR clears those copied bits.
          // For example, (byte)0xFF gives -1 >> 2 ^ 0xc0, which casts to 0x3f, index 63.
          byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
          byte val2 = ((b2 & SIGN) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
          byte val3 = ((b3 & SIGN) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

          encodedData[encodedIndex++] = encodeTable[val1];
          // The characters take b1's top 6 bits, b1's low 2 bits with b2's top 4, b2's low 4 with
          // b3's top 2, and b3's low 6. For example, "Man" (0x4D 0x61 0x6E) gives 19, 22, 5, 46,
          // which is "TWFu".
          encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
          encodedData[encodedIndex++] = encodeTable[(l << 2) | val3];
          encodedData[encodedIndex++] = encodeTable[b3 & 0x3f];
        }

        // One leftover byte: for example, "M" gives 19 and then 16 (its low 2 bits shifted up), so
        // the result is "TQ==".
        if ( fewerThan24bits == EIGHTBIT ) {
          b1 = aBytes[dataIndex];
          k = (byte) (b1 & 0x03);

          byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
          encodedData[encodedIndex++] = encodeTable[val1];
          encodedData[encodedIndex++] = encodeTable[k << 4];
          encodedData[encodedIndex++] = PAD;
          encodedData[encodedIndex++] = PAD;
        } else if ( fewerThan24bits == SIXTEENBIT ) {

          // Two leftover bytes: for example, "Ma" gives 19, 22, 4 plus one pad, so the result is
          // "TWE=".
          b1 = aBytes[dataIndex];
          b2 = aBytes[dataIndex + 1];
          l = (byte) (b2 & 0x0f);
          k = (byte) (b1 & 0x03);

          byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
          byte val2 = ((b2 & SIGN) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

          encodedData[encodedIndex++] = encodeTable[val1];
          encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
          encodedData[encodedIndex++] = encodeTable[l << 2];
          encodedData[encodedIndex++] = PAD;
        }

        return new String(encodedData);
      }
    }
  }

  private static final int EIGHTBIT = 8;
  private static final int SIXTEENBIT = 16;
  private static final int TWENTYFOURBITGROUP = 24;
  private static final int SIGN = -128;
}
