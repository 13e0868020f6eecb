// Stand-in for the host platform: loads the plug-in and runs a model's calls.
import static gama.gaml.compilation.AbstractGamlAdditions.run;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.ds.dummy.WebcamDummyDriver;
import gaml.additions.webcam.GamlAdditions;

public class WebcamExample {
	public static void main(String[] args) throws Exception {
		Webcam.setDriver(new WebcamDummyDriver(2));
		new GamlAdditions().initialize();
		Object cam = run("webcam", Integer.valueOf(args[0]));
		System.out.println(run("id", cam) + " " + run("resolutions", cam));
		System.out.println(run("open_webcam", cam));
		System.out.println(run("cam_shot", cam, args[1], false));
		System.out.println(run("close_webcam", cam));
	}
}
