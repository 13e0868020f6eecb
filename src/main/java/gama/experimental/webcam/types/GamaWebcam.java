/*
 * Pairs a numeric id with the library camera at that index and reports the sizes it offers as
 * width::height pairs.
 */
package gama.experimental.webcam.types;

import com.github.sarxos.webcam.Webcam;
import gama.core.util.GamaPair;
import java.util.Arrays;
import java.util.List;

public class GamaWebcam {
	private final int id;
	private final Webcam webcam;

	public GamaWebcam(int id) {
		this.id = id;
		// The id indexes the library's camera list, so an id past its end throws
		// IndexOutOfBoundsException.
		webcam = Webcam.getWebcams().get(id);
	}

	public int getId() {
		return id;
	}

	public Webcam getWebcam() {
		return webcam;
	}

	public List<GamaPair<Integer, Integer>> getResolutions() {
		// A 320x240 view size becomes the pair 320::240.
		return Arrays.stream(webcam.getViewSizes()).map(size -> new GamaPair<>(size.width, size.height)).toList();
	}
}
