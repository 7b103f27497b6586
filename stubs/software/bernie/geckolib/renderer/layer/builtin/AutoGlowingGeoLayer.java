// Stand-in for GeckoLib's AutoGlowingGeoLayer.
package software.bernie.geckolib.renderer.layer.builtin;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable, O, R extends GeoRenderState> extends GeoRenderLayer<T, O, R> {
    public AutoGlowingGeoLayer(GeoRenderer<T, O, R> renderer) {
    }

    @Override
    public void render(R renderState, class_2960 texture) {
        // Only checks the glowmask exists, throwing if absent; GeckoLib renders it emissively.
        GeoEntityRenderer.findResource(class_2960.method_60655(texture.namespace(), texture.path().replace(".png", "_glowmask.png")), "", "");
    }
}
