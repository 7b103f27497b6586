// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public abstract class GeoEntityRenderer<T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState>
        extends class_897<T, R> implements GeoRenderer<T, Void, R> {
    public static final DataTicket<Boolean> IS_MOVING = new DataTicket<>("is_moving");
    private final GeoModel<T> model;
    public final List<GeoRenderLayer<T, Void, R>> layers = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoEntityRenderer<T, R> withRenderLayer(GeoRenderLayer<T, Void, R> layer) {
        layers.add(layer);
        return this;
    }

    public void render(T entity) {
        R state = createRenderState(entity, null);
        class_243 velocity = entity.method_18798();
        boolean moving = velocity.field_1352 != 0 || velocity.field_1350 != 0;
        state.addGeckolibData(IS_MOVING, moving);
        class_2960 texture = model.getTextureResource(state);
        findResource(model.getModelResource(state), "geckolib/models/", ".geo.json");
        findResource(model.getAnimationResource(entity), "geckolib/animations/", ".animation.json");
        // A missing texture throws here; Minecraft would draw its missing-texture placeholder
        // instead.
        findResource(texture, "", "");
        entity.getAnimatableInstanceCache().getManager().controllers.values().forEach(controller -> controller.process(moving));
        layers.forEach(layer -> layer.render(state, texture));
    }

    public static void findResource(class_2960 id, String folder, String suffix) {
        // Checks only the classpath, unlike Minecraft's resource manager, which also sees resource
        // packs.
        String path = "/assets/" + id.namespace() + "/" + folder + id.path() + suffix;
        if (GeoEntityRenderer.class.getResource(path) == null) {
            throw new IllegalStateException("Missing resource " + path);
        }
    }
}
