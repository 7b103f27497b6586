/*
 * GeckoLib entity renderer that draws the Timbershriek with TimbershriekModel plus GeckoLib's
 * auto-glowing layer. It uses its own render state class to hold GeckoLib's per-render data.
 */
package com.example.timbershriek.client;

import com.example.timbershriek.entity.TimbershriekEntity;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_5617;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.layer.builtin.AutoGlowingGeoLayer;

@Environment(EnvType.CLIENT)
public class TimbershriekRenderer extends GeoEntityRenderer<TimbershriekEntity, TimbershriekRenderer.RenderState> {
   public TimbershriekRenderer(class_5617.class_5618 context) {
      super(context, new TimbershriekModel());
      this.field_4673 = 0.8F;
      this.withRenderLayer(new AutoGlowingGeoLayer<>(this));
   }

   public TimbershriekRenderer.RenderState createRenderState(TimbershriekEntity entity, Void relatedObject) {
      // Returns a fresh, empty state on each call, ignoring both the entity and the related
      // object.
      return new TimbershriekRenderer.RenderState();
   }

   @Environment(EnvType.CLIENT)
   public static class RenderState extends class_10042 implements GeoRenderState {
      /**
       * Keyed by data ticket. Adding a ticket again replaces its value, and hasGeckolibData is
       * true even for a stored null. getDataMap hands out this live map, so changes made through
       * it alter the state.
       */
      private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();

      @Override
      public <D> void addGeckolibData(DataTicket<D> dataTicket, D data) {
         this.geckolibData.put(dataTicket, data);
      }

      @Override
      public boolean hasGeckolibData(DataTicket<?> dataTicket) {
         return this.geckolibData.containsKey(dataTicket);
      }

      @Override
      public Map<DataTicket<?>, Object> getDataMap() {
         return this.geckolibData;
      }
   }
}
