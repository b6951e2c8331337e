// Stand-in for GeckoLib 3's software.bernie.geckolib3.GeckoLib: the library's start-up, which its renderers need.
package software.bernie.geckolib3;

public class GeckoLib {
	public static final String ModID = "geckolib3";
	public static volatile boolean hasInitialized;

	// The real one also hooks the resource reload that fills the model and animation cache.
	public static void initialize() {
		hasInitialized = true;
	}
}
