// Stand-in for Minecraft 1.20.1's AbstractVillager: offers, trading player, trading screen.
package net.minecraft.world.entity.npc;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    private MerchantOffers offers;
    private Player tradingPlayer;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    public MerchantOffers m_6616_() {
        if (offers == null) {
            offers = new MerchantOffers();
            m_7604_();
        }
        return offers;
    }

    protected abstract void m_7604_();

    protected abstract void m_8058_(MerchantOffer offer);

    public abstract boolean m_7826_();

    public boolean m_35306_() {
        return tradingPlayer != null;
    }

    public void m_7189_(Player player) {
        tradingPlayer = player;
    }

    /** Shows the player the trading screen: the title, the level and the offers. */
    public void m_45301_(Player player, Component title, int level) {
        // No menu is opened and no packet is sent in this stub; the title, level and offers are
        // only stored on the player.
        player.tradingTitle = title;
        player.tradingLevel = level;
        player.tradingOffers = m_6616_();
    }
}
