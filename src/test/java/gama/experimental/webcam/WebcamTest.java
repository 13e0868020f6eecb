/*
 * Drives the plug-in end to end with the library's dummy driver: builds, inspects, opens, captures
 * and closes camera 1. The steps depend on their order, since each capture starts from the view
 * size and open state the previous one left.
 */
package gama.experimental.webcam;

import static gama.gaml.compilation.AbstractGamlAdditions.run;
import static org.junit.Assert.*;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.ds.dummy.WebcamDummyDriver;
import gama.core.util.GamaPair;
import gama.experimental.webcam.types.GamaWebcam;
import gaml.additions.webcam.GamlAdditions;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class WebcamTest {
	@Test
	public void typeFieldsAndOperators() throws Exception {
		// Two dummy cameras make index 1 valid and index 5 out of range.
		Webcam.setDriver(new WebcamDummyDriver(2));
		new GamlAdditions().initialize();
		GamaWebcam cam = (GamaWebcam) run("webcam", 1);
		assertSame(Webcam.getWebcams().get(1), cam.getWebcam());
		assertEquals(1, run("id", cam));
		assertEquals("[176::144, 320::240, 640::480]", run("resolutions", cam).toString());
		assertTrue(assertThrows(IndexOutOfBoundsException.class, () -> run("webcam", 5)).getMessage().contains("5"));
		assertEquals(true, run("open_webcam", cam));
		assertEquals(320, ((BufferedImage) run("cam_shot", cam, new GamaPair<>(320, 240), false)).getWidth());
		// The camera is closed before the resize is rejected, so it stays closed until the next
		// capture reopens it.
		assertTrue(assertThrows(IllegalArgumentException.class, () -> run("cam_shot", cam, new GamaPair<>(100, 100), false)).getMessage().contains("[640x480]"));
		// A white top left pixel stands at the top right of the mirrored shot.
		cam.getWebcam().setImageTransformer(image -> {
			image.setRGB(0, 0, -1);
			return image;
		});
		File file = File.createTempFile("shot", ".png");
		// With no resolution given, the shot keeps the 320x240 size set above.
		assertEquals(BufferedImage.TYPE_BYTE_GRAY, ((BufferedImage) run("cam_shot", cam, true, false, file.getPath(), true)).getType());
		// A white pixel stays white in gray and reads back as -1 at x=319, the last column.
		assertEquals(-1, ImageIO.read(file).getRGB(319, 0));
		assertEquals(true, run("close_webcam", cam));
	}
}
