package com.cyratra.common.core.utils;

import com.cyratra.common.core.config.SystemConfig;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Stores files on the FTP server of system_config.properties (host, port, user, password).
 */
public class FtpUtil {

	private FtpUtil() {
	}

	/**
	 * Stores the stream as project/folder/subFolder/fileName under the FTP user's root, making the
	 * folders that are missing. The stream is read to its end and left open.
	 *
	 * @return the stored file's path from the FTP root, e.g. /project/folder/subFolder/fileName
	 */
	public static String upload(String project, InputStream in, String fileName, String folder, String subFolder) throws IOException {
		FTPClient ftp = new FTPClient();
		// Set before connect so non-ASCII file and folder names go over the control channel as
		// UTF-8.
		ftp.setControlEncoding("UTF-8");
		try {
			ftp.connect(SystemConfig.FTP_HOST, SystemConfig.FTP_PORT);
			// connect does not fail on a refusal reply by itself, so the reply code is checked.
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
				throw new IOException("FTP server refused the connection: " + ftp.getReplyString());
			}
			if (!ftp.login(SystemConfig.FTP_USERNAME, SystemConfig.FTP_PASSWORD)) {
				throw new IOException("FTP login failed: " + ftp.getReplyString());
			}
			// Passive mode after login, so data connections are opened from this side.
			ftp.enterLocalPassiveMode();
			// Binary, because ASCII type would rewrite line endings inside image bytes.
			ftp.setFileType(FTP.BINARY_FILE_TYPE);

			StringBuilder path = new StringBuilder();
			for (String dir : new String[] { project, folder, subFolder }) {
				path.append('/').append(dir);
				// Each level is entered before it is made, so existing folders are reused and
				// repeat uploads work.
				if (!ftp.changeWorkingDirectory(path.toString())) {
					if (!ftp.makeDirectory(path.toString()) || !ftp.changeWorkingDirectory(path.toString())) {
						throw new IOException("FTP folder " + path + " cannot be made: " + ftp.getReplyString());
					}
				}
			}
			if (!ftp.storeFile(fileName, in)) {
				throw new IOException("FTP upload of " + fileName + " failed: " + ftp.getReplyString());
			}
			ftp.logout();
			return path.append('/').append(fileName).toString();
		} finally {
			if (ftp.isConnected()) {
				ftp.disconnect();
			}
		}
	}
}
