// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation triggeredAnimation;
    private RawAnimation currentAnimation;

    /**
     * transitionTicks is ignored, unlike GeckoLib, which uses it for blending.
     */
    public AnimationController(String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String name) {
        triggeredAnimation = triggerableAnimations.get(name);
    }

    public void process(boolean moving) {
        if (triggeredAnimation != null) {
            currentAnimation = triggeredAnimation;
            // A triggered animation lasts one process call here; GeckoLib holds it until it ends.
            triggeredAnimation = null;
            return;
        }
        AnimationTest<T> test = new AnimationTest<>(moving);
        currentAnimation = handler.handle(test) == PlayState.CONTINUE ? test.animation : null;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationTest<A> state);
    }
}
