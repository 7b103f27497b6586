/*
 * Hostile mob animated through GeckoLib. Health, damage and speed are set from the configured
 * difficulty when the entity is constructed, while knockback and swim acceleration are read from
 * it on each use. Each tick, while method_8608 is false, it swims straight at a living target
 * whenever method_5799 holds, and it copies field_5976 into a synced climbing flag that
 * method_6101 reports. The AI step counts steps without a living target and vanishes the entity
 * once VANISH_DELAY_TICKS is reached. Gaining a target from none plays the scream, each melee
 * attempt triggers the punch animation, and hits from attackers holding five listed items are
 * ignored.
 */
package com.example.timbershriek.entity;

import com.example.timbershriek.ModSounds;
import com.example.timbershriek.TimbershriekConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.animation.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TimbershriekEntity extends class_1588 implements GeoEntity {
   private static final RawAnimation IDLE = RawAnimation.begin()
      .thenLoop("animation.timbershriek.idle");
   private static final RawAnimation STALK = RawAnimation.begin()
      .thenLoop("animation.timbershriek.stalk");
   private static final RawAnimation ATTACK = RawAnimation.begin()
      .thenPlay("animation.timbershriek.attack");
   private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
   private static final int VANISH_DELAY_TICKS = 200;
   /**
    * Counts consecutive AI steps with no living target. It is reset to zero on any step that has
    * one.
    */
   private int ticksWithoutTarget = 0;
   // Bit 0 marks that the entity is climbing a wall
   private static final class_2940<Byte> CLIMBING = class_2945.method_12791(TimbershriekEntity.class, class_2943.field_13319);

   public TimbershriekEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
      super(entityType, world);
      this.method_5941(class_7.field_18, 0.0F);
      this.applyConfiguredDifficulty();
   }

   private void applyConfiguredDifficulty() {
      TimbershriekConfig.Difficulty difficulty = TimbershriekConfig.getDifficulty();
      this.method_5996(class_5134.field_23716).method_6192(difficulty.health());
      this.method_5996(class_5134.field_23721).method_6192(difficulty.attackDamage());
      this.method_5996(class_5134.field_23719).method_6192(difficulty.movementSpeed());
      this.method_6033((float)difficulty.health());
   }

   protected class_1408 method_5965(class_1937 world) {
      class_1409 pathNavigation = new class_1409(this, world);
      pathNavigation.method_6363(true);
      return pathNavigation;
   }

   @Override
   protected void method_5693(class_2945.class_9222 builder) {
      super.method_5693(builder);
      builder.method_56912(CLIMBING, (byte)0);
   }

   /**
    * Defaults registered for the type. The first three values are overwritten per entity by
    * applyConfiguredDifficulty, so only 48.0 and 0.5 take effect unchanged.
    */
   public static class_5132.class_5133 createTimbershriekAttributes() {
      return class_1588.method_26918()
         .method_26868(class_5134.field_23716, 30.0)
         .method_26868(class_5134.field_23719, 0.36)
         .method_26868(class_5134.field_23721, 5.0)
         .method_26868(class_5134.field_23717, 48.0)
         .method_26868(class_5134.field_23718, 0.5);
   }

   protected void method_5959() {
      this.field_6201.method_6277(0, new class_1347(this));
      this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
      this.field_6201.method_6277(7, new class_1394(this, 1.0));
      this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
      this.field_6201.method_6277(8, new class_1376(this));
      this.field_6185.method_6277(1, new class_1399(this));
      this.field_6185.method_6277(2, new class_1400(this, class_1657.class, false));
   }

   @Override
   public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
      // Blends over 5 ticks between STALK, looped while moving, and IDLE otherwise.
      controllers.add(new AnimationController<TimbershriekEntity>("movement", 5, state -> {
         state.setAndContinue(state.isMoving() ? STALK : IDLE);
         return PlayState.CONTINUE;
      }));
      // Returns STOP, so this controller plays nothing until triggerAnim starts the punch
      // animation by name.
      controllers.add(new AnimationController<>("attack", 1, state -> PlayState.STOP)
         .triggerableAnim("punch", ATTACK));
   }

   @Override
   public boolean method_6121(class_3218 world, class_1297 target) {
      // Triggered before the hit is resolved, so the punch plays even when super reports no
      // damage.
      this.triggerAnim("attack", "punch");
      boolean hurt = super.method_6121(world, target);
      if (hurt && target instanceof class_1309 livingTarget) {
         // Extra knockback applies only after a successful hit on a living target. Its strength
         // comes from the current difficulty and its direction from the horizontal offset between
         // this entity and the target.
         livingTarget.method_6005(TimbershriekConfig.getDifficulty().knockback(),
            this.method_23317() - livingTarget.method_23317(),
            this.method_23321() - livingTarget.method_23321());
      }

      return hurt;
   }

   @Override
   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.animationCache;
   }

   public boolean method_64397(class_3218 world, class_1282 source, float amount) {
      // Hits made while holding one of these items are ignored
      if (source.method_5529() instanceof class_1309 attacker) {
         class_1799 weapon = attacker.method_6047();
         if (weapon.method_31574(class_1802.field_8406)
            || weapon.method_31574(class_1802.field_8167)
            || weapon.method_31574(class_1802.field_8647)
            || weapon.method_31574(class_1802.field_8876)
            || weapon.method_31574(class_1802.field_8091)) {
            // Plays a sound and returns false without calling super, so these hits skip the parent
            // damage handling. Sources with no living attacker always reach super.
            this.method_5783(class_3417.field_14808, 1.25F, 0.65F);
            return false;
         }
      }

      return super.method_64397(world, source, amount);
   }

   @Override
   public void method_5980(@Nullable class_1309 target) {
      // Checked before super, so method_5968 still gives the old target. Going from none to target
      // A screams, while switching from A to B, or clearing the target to null, does not.
      if (target != null && this.method_5968() == null) {
         this.method_5783(ModSounds.TIMBERSHRIEK_SCREAM, 1.2F, 1.0F);
      }

      super.method_5980(target);
   }

   protected void method_5958(class_3218 world) {
      super.method_5958(world);
      class_1309 target = this.method_5968();
      // A dead target counts as none. After 200 steps in a row without a living target the entity
      // vanishes, and any step that has one restarts the count.
      if (target != null && target.method_5805()) {
         this.ticksWithoutTarget = 0;
      } else if (++this.ticksWithoutTarget >= VANISH_DELAY_TICKS) {
         this.vanish();
      }
   }

   private void pursueTargetInWater() {
      class_1309 target = this.method_5968();
      if (!this.method_5799() || target == null || !target.method_5805()) {
         return;
      }

      this.method_5942().method_6340();

      class_243 delta = target.method_33571().method_1020(this.method_33571());
      double horizontalDistance = Math.sqrt(delta.field_1352 * delta.field_1352 + delta.field_1350 * delta.field_1350);
      // A target almost straight above or below leaves no horizontal direction to normalise, so
      // the step is skipped.
      if (horizontalDistance < 0.001) {
         return;
      }

      class_243 velocity = this.method_18798();
      double swimAcceleration = TimbershriekConfig.getDifficulty().swimAcceleration();
      // The vertical push is 0.014 per block of height difference, clamped. A target 5 blocks up
      // gives 0.07, capped to 0.045, and one 2 blocks down gives -0.028.
      double verticalTarget = class_3532.method_15350(delta.field_1351 * 0.014, -0.035, 0.045);
      // Each axis keeps 68% of its velocity. Horizontally it adds the unit direction times
      // swimAcceleration a, so an x,z offset of (3, 4) adds 0.6a and 0.8a, and a steady pull
      // settles at a / 0.32, about 3.1a.
      this.method_18800(
         velocity.field_1352 * 0.68 + delta.field_1352 / horizontalDistance * swimAcceleration,
         velocity.field_1351 * 0.68 + verticalTarget,
         velocity.field_1350 * 0.68 + delta.field_1350 / horizontalDistance * swimAcceleration
      );
      this.method_5988().method_6226(target, 30.0F, 30.0F);
      this.field_64356 = true;
   }

   private void vanish() {
      // Particles and sound need a class_3218 world, but removal through method_31472 happens
      // either way.
      if (this.method_73183() instanceof class_3218 serverWorld) {
         serverWorld.method_65096(class_2398.field_11237, this.method_23317(), this.method_23318() + 1.2,
            this.method_23321(), 30, 0.25, 0.6, 0.25, 0.02);
         this.method_5783(class_3417.field_14879, 0.8F, 0.6F);
      }

      this.method_31472();
   }

   @Override
   public void method_5773() {
      super.method_5773();
      if (!this.method_73183().method_8608()) {
         this.pursueTargetInWater();
         this.setClimbing(this.field_5976);
      }
   }

   public boolean method_6101() {
      return this.isClimbingWall();
   }

   public boolean isClimbingWall() {
      return (this.field_6011.method_12789(CLIMBING) & 1) != 0;
   }

   public void setClimbing(boolean climbing) {
      byte flags = this.field_6011.method_12789(CLIMBING);
      if (climbing) {
         flags = (byte)(flags | 1);
      } else {
         // -2 is the byte mask 11111110, which clears bit 0 and keeps the rest, so flags 0b101
         // become 0b100.
         flags = (byte)(flags & -2);
      }

      this.field_6011.method_12778(CLIMBING, flags);
   }

   protected class_3414 method_5994() {
      return ModSounds.TIMBERSHRIEK_SCREAM;
   }

   protected class_3414 method_6011(class_1282 damageSource) {
      return ModSounds.TIMBERSHRIEK_HURT;
   }

   protected class_3414 method_6002() {
      return ModSounds.TIMBERSHRIEK_DEATH;
   }

   public int method_5970() {
      return 300;
   }
}
