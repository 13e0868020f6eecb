/*
 * Static operators that open, close and capture a still image from the library camera a GamaWebcam
 * wraps. Every cam_shot overload forwards to the seven-argument one, filling null for the
 * resolution and path it lacks and false for mirror and flip. A capture may resize the camera,
 * always opens it, redraws the frame into a new image with optional flipping and gray conversion,
 * and can save it to disk.
 */
package gama.experimental.webcam.operators;

import com.github.sarxos.webcam.Webcam;
import gama.core.runtime.IScope;
import gama.core.util.GamaPair;
import gama.experimental.webcam.types.GamaWebcam;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class WebcamOperators {
	public static Boolean openWebcam(IScope scope, GamaWebcam cam) {
		return cam.getWebcam().open();
	}

	public static Boolean closeWebcam(IScope scope, GamaWebcam cam) {
		return cam.getWebcam().close();
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, GamaPair resolution, boolean mirror, boolean flip, String path, boolean gray) {
		Webcam webcam = cam.getWebcam();
		if (resolution != null) {
			// Both halves are unboxed as Integer, so a pair holding any other kind of value throws
			// ClassCastException here.
			Dimension size = new Dimension((int) resolution.key(), (int) resolution.value());
			if (!size.equals(webcam.getViewSize())) {
				// The library refuses to change the view size of an open camera, so it is closed
				// first and reopened below.
				webcam.close();
				webcam.setViewSize(size);
			}
		}
		// This reopens the camera after a resize, or opens it if the caller never did.
		webcam.open();
		BufferedImage image = webcam.getImage();
		int w = image.getWidth(), h = image.getHeight();
		BufferedImage shot = new BufferedImage(w, h, gray ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_INT_RGB);
		// Swapping the destination corners flips the drawing: with mirror and w=320, source column
		// 0 lands at x=319.
		shot.createGraphics().drawImage(image, mirror ? w : 0, flip ? h : 0, mirror ? 0 : w, flip ? 0 : h, 0, 0, w, h, null);
		if (path != null) {
			try {
				// The format is the text after the last dot, so "shot.png" gives "png"; a path
				// with no dot passes the whole path as the format.
				ImageIO.write(shot, path.substring(path.lastIndexOf('.') + 1), new File(path));
			} catch (IOException e) {
				// Rethrown unchecked because these operators declare no checked exceptions.
				throw new UncheckedIOException(e);
			}
		}
		return shot;
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, GamaPair resolution, boolean gray) {
		return cam_shot(scope, cam, resolution, false, false, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, boolean mirror, boolean flip, boolean gray) {
		return cam_shot(scope, cam, null, mirror, flip, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, boolean gray) {
		return cam_shot(scope, cam, null, false, false, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, GamaPair resolution, boolean mirror, boolean flip, boolean gray) {
		return cam_shot(scope, cam, resolution, mirror, flip, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, GamaPair resolution, String path, boolean gray) {
		return cam_shot(scope, cam, resolution, false, false, path, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, boolean mirror, boolean flip, String path, boolean gray) {
		return cam_shot(scope, cam, null, mirror, flip, path, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam cam, String path, boolean gray) {
		return cam_shot(scope, cam, null, false, false, path, gray);
	}
}
