/*
 * Decodes a MaxiCode symbol from an image that holds nothing but the barcode. It takes the extent
 * of all dark pixels as the symbol's bounds and samples a 33 by 30 grid inside them. It packs the
 * sampled bits into 144 six-bit codewords through DecodedBitStreamParser.BIT_POSITIONS. After
 * error correction, the mode in the first codeword chooses the secondary correction, the result
 * size and how the text is assembled.
 */
package barcode.maxicode;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import app.work.WallpaperBinding;

import decoder.DecodedBitStreamParser;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import app.util.BitMatrix;

import reedsolomon.ReedSolomonDecoder;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(16);

    @Override
    public final Result decode(WallpaperBinding image, Map hints)
            throws ChecksumException, FormatException, NotFoundException {
        // The reader has no pattern search and relies on the dark pixels spanning exactly the
        // symbol, so a null or hint-less map fails at once with NotFoundException.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.INSTANCE;
        }

        // 1. Detect bounds.
        BitMatrix matrix = image.getBlackMatrix();
        // left and top start past any reachable value, and right and bottom start at -1, so the
        // first dark bit replaces all four; if no bit is set they stay crossed and bounds becomes
        // null.
        int left = matrix.width;
        int height = matrix.height;
        int bottom = -1;
        int right = -1;
        int top = height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < matrix.rowSize; x++) {
                int word = matrix.bits[matrix.rowSize * y + x];
                if (word != 0) {
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                    int bitPos = x * 32;
                    if (bitPos < left) {
                        // Counts trailing zero bits, since the shift stays zero until bit l is
                        // set. For word 0x100 at x = 1, l stops at 8, giving column 40. The loop
                        // ends because the word is nonzero.
                        int l = 0;
                        while ((word << (31 - l)) == 0) l++;
                        if (bitPos + l < left) left = bitPos + l;
                    }
                    if (bitPos + 31 > right) {
                        // Mirrors that scan downward from bit 31 to the highest set bit, so the
                        // same word gives right = 40.
                        int r = 31;
                        while ((word >>> r) == 0) r--;
                        if (bitPos + r > right) right = bitPos + r;
                    }
                }
            }
        }
        int[] bounds = (right >= left && bottom >= top)
                ? new int[]{left, top, right - left + 1, bottom - top + 1} : null;
        if (bounds == null) {
            throw NotFoundException.INSTANCE;
        }
        int boundsLeft = bounds[0];
        int boundsTop = bounds[1];
        int boundsWidth = bounds[2];
        int boundsHeight = bounds[3];

        // 2. Extract module bits.
        int[] rowOffsets = new int[33];
        for (int row = 0; row < 33; row++) {
            // Samples the vertical centre of each of 33 equal row bands; with boundsHeight 66 and
            // top 0, row 0 reads y = 33/33 = 1 and row 1 reads y = 99/33 = 3.
            int y = (boundsHeight / 2 + row * boundsHeight) / 33 + boundsTop;
            for (int col = 0; col < 30; col++) {
                // Odd rows add half the width before dividing, shifting their samples half a
                // module right. With boundsWidth 60 and left 0, column 0 reads x = 1 on row 0 but
                // x = 2 on row 1.
                int x = ((row & 1) * boundsWidth / 2 + boundsWidth / 2 + col * boundsWidth) / 30 + boundsLeft;
                if (matrix.get(x, y)) {
                    rowOffsets[row] |= 1 << col;
                }
            }
        }

        // 3. Reed-Solomon correction, parsing, and decoding.
        decoder.getClass();
        byte[] datawords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitMap = DecodedBitStreamParser.BIT_POSITIONS[row];
            for (int col = 0; col < 30; col++) {
                int pos = bitMap[col];
                if (pos < 0) {
                    continue;
                }
                int bit = (rowOffsets[row] >>> col) & 1;
                if (bit != 0) {
                    // pos / 6 picks the codeword and 5 - pos % 6 the bit, most significant first;
                    // pos 13 sets value 16 in codeword 2, so only six low bits per byte are ever
                    // used.
                    datawords[pos / 6] |= (byte) (1 << (5 - pos % 6));
                }
            }
        }
        // The primary block is corrected first because the mode is read next from datawords[0].
        decoder.correctErrors(datawords, 0, 10, 10, 0); // primary block

        // Only modes 2 to 5 are decoded; any other low-nibble value raises FormatException.
        int mode = datawords[0] & 0x0F;
        byte[] resultBytes;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                decoder.correctErrors(datawords, 20, 84, 40, 1);
                decoder.correctErrors(datawords, 20, 84, 40, 2);
                resultBytes = new byte[94];
                break;
            case 5:
                decoder.correctErrors(datawords, 20, 68, 56, 1);
                decoder.correctErrors(datawords, 20, 68, 56, 2);
                resultBytes = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        // The result is codewords 0 to 9 followed by those from index 20 on, so codewords 10 to 19
        // are left out; mode 4 gives 10 + 84 = 94 bytes and mode 5 gives 10 + 68 = 78.
        System.arraycopy(datawords, 0, resultBytes, 0, 10);
        System.arraycopy(datawords, 20, resultBytes, 10, resultBytes.length - 10);

        // 4. Parse payload.
        StringBuilder resultText = new StringBuilder(144);
        switch (mode) {
            case 2:
            case 3:
                String postcode;
                if (mode == 2) {
                    int pc = DecodedBitStreamParser.getInt(resultBytes,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23,
                            24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                    // The pattern is that many zeros, so a count of 5 and a value of 1234 format
                    // as 01234; the count must be at most 10 for substring to succeed.
                    NumberFormat df = new DecimalFormat("0000000000".substring(
                        0, DecodedBitStreamParser.getInt(resultBytes, new byte[]{39, 40, 41, 42, 31, 32})));
                    postcode = df.format(pc);
                } else {
                    postcode = String.valueOf(new char[]{
                        DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(resultBytes, new byte[]{39, 40, 41, 42, 31, 32})),
                        DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(resultBytes, new byte[]{33, 34, 35, 36, 25, 26})),
                        DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(resultBytes, new byte[]{27, 28, 29, 30, 19, 20})),
                        DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(resultBytes, new byte[]{21, 22, 23, 24, 13, 14})),
                        DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(resultBytes, new byte[]{15, 16, 17, 18, 7, 8})),
                        DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(resultBytes, new byte[]{9, 10, 11, 12, 1, 2})),
                    });
                }
                NumberFormat threeDigits = new DecimalFormat("000");
                // Country and service are zero-padded to three digits, so 7 becomes 007.
                String country = threeDigits.format(DecodedBitStreamParser.getInt(
                    resultBytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String service = threeDigits.format(DecodedBitStreamParser.getInt(
                    resultBytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                resultText.append(DecodedBitStreamParser.getString(10, 84, resultBytes));
                // When the text begins with the seven-character header shown, the postcode,
                // country and service are inserted at index 9, two characters past it; otherwise
                // they lead the text, each followed by the group-separator character.
                if (resultText.toString().startsWith("[)>\u001E01\u001D")) {
                    resultText.insert(9, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                } else {
                    resultText.insert(0, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                }
                break;
            case 4:
                resultText.append(DecodedBitStreamParser.getString(1, 93, resultBytes));
                break;
            case 5:
                resultText.append(DecodedBitStreamParser.getString(1, 77, resultBytes));
                break;
        }

        String ecLevel = String.valueOf(mode);
        // No corner points are reported, so the shared empty NO_POINTS array is used; the mode
        // number is recorded as the error-correction level.
        Result result = new Result(resultText.toString(), resultBytes, NO_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
        // do nothing
    }
}
