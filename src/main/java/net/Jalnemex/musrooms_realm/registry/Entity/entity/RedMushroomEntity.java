/*
 * Defines a merchant mob that trades a fixed offer list, removes itself after a configured
 * lifetime and can walk toward a position handed to it. Each call of m_8119_ while the level's
 * f_46443_ flag is false advances lifetimeTicks, and the mob is discarded once it reaches
 * maxLifetime. Offers come from entry 2 of ModVillagers.MUSHROOMS, and m_6071_ opens them for a
 * player. Other code sets redTarget through setRedTarget, and the inner RedToPositionGoal reads
 * it, walks toward it and clears it when the goal stops; an extra int, myDataValue, is carried
 * through NBT.
 */
package net.Jalnemex.musrooms_realm.registry.Entity.entity;

import java.util.EnumSet;

import net.Jalnemex.musrooms_realm.Config;
import net.Jalnemex.musrooms_realm.registry.ModVillagers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class RedMushroomEntity extends AbstractVillager {
    protected SoundEvent getHurtSound() {
        return null;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11802_;
    }

	/**
	 * Not written to NBT, so a reloaded entity starts counting from 0 again.
	 */
	private int lifetimeTicks = 0;
	// Despawn time in ticks (config value is in seconds)
	private final int maxLifetime = 20 * Config.despawnNumber;

	/**
	 * Null means no destination; RedToPositionGoal sets it back to null whenever it stops.
	 */
	private BlockPos redTarget;


	@Override
	public void m_8119_() {
		super.m_8119_();

		if (!this.m_9236_().f_46443_) {
			this.lifetimeTicks++;

			// With maxLifetime 600 the entity is discarded on the 600th counted call itself.
			if (this.lifetimeTicks >= maxLifetime) {
				this.m_142687_(Entity.RemovalReason.DISCARDED);
			}
		}
	}

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
		// Returns null for any partner, so no offspring is produced.
		return null;
	}


	/**
	 * Int saved under MyDataKey; here only the NBT methods and its getter and setter touch it.
	 */
	private int myDataValue;

	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		nbt.m_128405_("MyDataKey", myDataValue);
	}
	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		// Read back only when m_128425_ accepts MyDataKey with argument 3; otherwise the field
		// keeps its value, 0 for a new entity.
		if (nbt.m_128425_("MyDataKey", 3)) {
			myDataValue = nbt.m_128451_("MyDataKey");
		}
	}

	public int getMyDataValue() {
		return myDataValue;
	}

	public void setMyDataValue(int value) {
		myDataValue = value;
	}

	public RedMushroomEntity(EntityType<? extends RedMushroomEntity> type, Level level) {
		super(type, level);
	}



	/**
	 * Lower numbers are preferred; RedToPositionGoal shares priority 2 with strolling and looking
	 * around, gives up within 2.0 of the target and moves at 0.35 like the other movement goals.
	 */
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new TradeWithPlayerGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 0.35));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.35));
		this.f_21345_.m_25352_(2, new RedToPositionGoal(this, 2.0, 0.35));
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 10));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.35));
	}


	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		// Returns 0.41F whenever m_6162_ is true and 0.75F otherwise, whatever pose and dimensions
		// are passed.
		return this.m_6162_() ? 0.41F : 0.75F;
	}

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();



	}


    public static AttributeSupplier.Builder createAttributes() {

		// Reuses Pig's attribute builder unchanged.
		return Pig.m_21552_();
	}

    @Override
    protected void m_8058_(MerchantOffer pOffer) {

    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    @Override
    protected void m_7604_() {
        MerchantOffers merchantoffers = this.m_6616_();
        // Key 2 selects this mob's listings; a null entry leaves the offers as they are, and each
        // listing gets a new RandomSource.
        VillagerTrades.ItemListing[] mushroomsTrade = ModVillagers.MUSHROOMS.get(2);
        if (mushroomsTrade != null) {

            for (VillagerTrades.ItemListing trade : mushroomsTrade) {
                merchantoffers.add(trade.m_213663_(this, RandomSource.m_216327_()));
            }
        }

    }
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Holding Items.f_42601_, a false m_6084_, a true m_35306_ or a true m_6162_ hands the
        // interaction to the superclass instead.
        if (!itemstack.m_150930_(Items.f_42601_) && this.m_6084_() && !this.m_35306_() && !this.m_6162_()) {
            if (pHand == InteractionHand.MAIN_HAND) {
                pPlayer.m_36220_(Stats.f_12940_);
            }

            // With no offers nothing is opened, though the same result value is returned.
            if (this.m_6616_().isEmpty()) {
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            } else {
                // m_7189_ and m_45301_ run only while f_46443_ is false; both branches return the
                // same m_19078_ result.
                if (!this.m_9236_().f_46443_) {
                    this.m_7189_(pPlayer);
                    this.m_45301_(pPlayer, this.m_5446_(), 1);
                }

                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        } else {
            return super.m_6071_(pPlayer, pHand);
        }
    }

	public void setRedTarget(@Nullable BlockPos pPos) {
		this.redTarget = pPos;
	}

	@Nullable
	BlockPos getRedTarget() {
		return this.redTarget;
	}

	class RedToPositionGoal extends Goal {
		final RedMushroomEntity trader;
		final double stopDistance;
		final double speedModifier;

		RedToPositionGoal(RedMushroomEntity pTrader, double pStopDistance, double pSpeedModifier) {
			this.trader = pTrader;
			this.stopDistance = pStopDistance;
			this.speedModifier = pSpeedModifier;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Clearing redTarget means the goal cannot start again until setRedTarget supplies a new
		 * position.
		 */
		public void m_8041_() {
			this.trader.setRedTarget(null);
			RedMushroomEntity.this.f_21344_.m_26573_();
		}

		/**
		 * Starts only with a target that isTooFarAway places beyond stopDistance, 2.0 as
		 * registered.
		 */
		public boolean m_8036_() {

			BlockPos redPos = this.trader.getRedTarget();

			return redPos != null && this.isTooFarAway(redPos, this.stopDistance);
		}

		public void m_8037_() {
			BlockPos redPos = this.trader.getRedTarget();
			// A path is requested only when f_21344_.m_26571_ returns true, so a running path is
			// not replaced each call. Beyond 10 the mob heads for a point 10 along the unit
			// direction: from (0,64,0) toward (30,64,40) the direction is (0.6,0,0.8) and the
			// waypoint (6,64,8).
			if (redPos != null && RedMushroomEntity.this.f_21344_.m_26571_()) {
				if (this.isTooFarAway(redPos, 10.0)) {

					Vec3 direction = new Vec3(redPos.m_123341_() - this.trader.m_20185_(), redPos.m_123342_() - this.trader.m_20186_(), redPos.m_123343_() - this.trader.m_20189_()).m_82541_();
					Vec3 waypoint = direction.m_82490_(10.0).m_82520_(this.trader.m_20185_(), this.trader.m_20186_(), this.trader.m_20189_());

					RedMushroomEntity.this.f_21344_.m_26519_(waypoint.f_82479_, waypoint.f_82480_, waypoint.f_82481_, this.speedModifier);
				} else {

					RedMushroomEntity.this.f_21344_.m_26519_(redPos.m_123341_(), redPos.m_123342_(), redPos.m_123343_(), this.speedModifier);
				}
			}

		}

		private boolean isTooFarAway(BlockPos pPos, double pDistance) {
			// Negates m_203195_ for the mob's m_20182_ and pDistance.
			return !pPos.m_203195_(this.trader.m_20182_(), pDistance);
		}
	}
}
