package com.cyratra.common.core.utils;

import com.cyratra.common.core.config.SystemConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * QR code images with a logo in the middle, in the image format of SystemConfig.QRCODE_FORMAT.
 */
public class QRCodeUtil {

	/** Width and height of the QR code image. */
	private static final int QRCODE_SIZE = 300;

	/** Largest width and height of a compressed logo. */
	private static final int LOGO_SIZE = 60;

	private QRCodeUtil() {
	}

	/**
	 * The QR code image of the content, with the logo drawn at its centre.
	 *
	 * @param content text the code holds
	 * @param logoPath logo image file; none is drawn when empty
	 * @param compress scale the logo down to at most 60x60 (keeping its shape) when true
	 * @return the image file's bytes
	 */
	public static InputStream getInputStream(String content, String logoPath, boolean compress) throws WriterException, IOException {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		// Level H recovers about 30% of damaged modules, which lets the centred logo cover part of
		// the code and still scan.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// A margin of one module keeps the quiet zone narrow inside the 300x300 image.
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hints);

		// Sizes come from the matrix, which can exceed 300 when the content needs more modules.
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++) {
			for (int y = 0; y < matrix.getHeight(); y++) {
				image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		if (!StringUtil.isEmpty(logoPath)) {
			insertLogo(image, logoPath, compress);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// ImageIO.write returns false, rather than throwing, when no writer exists for the format
		// name.
		if (!ImageIO.write(image, SystemConfig.QRCODE_FORMAT, out)) {
			throw new IOException("no image writer for " + SystemConfig.QRCODE_FORMAT);
		}
		return new ByteArrayInputStream(out.toByteArray());
	}

	private static void insertLogo(BufferedImage image, String logoPath, boolean compress) throws IOException {
		// ImageIO.read returns null for a file in no readable image format.
		BufferedImage logo = ImageIO.read(new File(logoPath));
		if (logo == null) {
			throw new IOException("not an image: " + logoPath);
		}
		Image drawn = logo;
		int width = logo.getWidth();
		int height = logo.getHeight();
		if (compress && (width > LOGO_SIZE || height > LOGO_SIZE)) {
			// The smaller ratio keeps the shape: a 120x80 logo scales by 0.5 to 60x40.
			double scale = Math.min((double) LOGO_SIZE / width, (double) LOGO_SIZE / height);
			// At least 1 pixel, so a very thin logo keeps a drawable size.
			width = Math.max(1, (int) (width * scale));
			height = Math.max(1, (int) (height * scale));
			drawn = logo.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		}
		Graphics2D graphics = image.createGraphics();
		try {
			// Integer centring: a 60-pixel logo on a 300-pixel image starts at 120.
			graphics.drawImage(drawn, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height, null);
		} finally {
			graphics.dispose();
		}
	}
}
