/*
 * GeckoLib model that points the Timbershriek at its resources: geometry and animation both
 * resolve to the path entity/timbershriek in the timbershriek namespace, and the texture resolves
 * to a fixed PNG. Each call builds a new identifier and ignores its argument.
 */
package com.example.timbershriek.client;

import com.example.timbershriek.entity.TimbershriekEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class TimbershriekModel extends GeoModel<TimbershriekEntity> {
   @Override
   public class_2960 getModelResource(GeoRenderState renderState) {
      return class_2960.method_60655("timbershriek", "entity/timbershriek");
   }

   @Override
   public class_2960 getTextureResource(GeoRenderState renderState) {
      return class_2960.method_60655("timbershriek", "textures/entity/timbershriek-v3.png");
   }

   public class_2960 getAnimationResource(TimbershriekEntity animatable) {
      return class_2960.method_60655("timbershriek", "entity/timbershriek");
   }
}
