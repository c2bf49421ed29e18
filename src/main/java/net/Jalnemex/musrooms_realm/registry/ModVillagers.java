/*
 * Defines two deferred registers, a trade table for levels 1 and 2, and four ItemListing classes
 * that turn stored items and counts into MerchantOffer objects. The three enchanted kinds build
 * the result stack, try to add one random enchantment from a fixed candidate list, then charge
 * requiredItem2 in the first cost slot and requiredItem in the second. EmeraldForItems uses the
 * reverse slot order and adds no enchantment. Every offer uses a price multiplier of 0.05F.
 */
package net.Jalnemex.musrooms_realm.registry;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "mushrooms_realm");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "mushrooms_realm");

    /**
     * Must be called once with the mod event bus, because a DeferredRegister cannot be attached to
     * more than one bus.
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }


    // Сделки по уровням профессии
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> MUSHROOMS = toIntMap(
            ImmutableMap.of(1, new VillagerTrades.ItemListing[]{

                    new EnchantedSwordTrade(Items.f_42388_, 1, Items.f_42388_, 1, Items.f_42616_, 16, 2, 5),
                    new EnchantedToolsTrade(Items.f_42391_, 1, Items.f_42391_, 1, Items.f_42616_, 12, 2, 5),
                    new EnchantedToolsTrade(Items.f_42390_, 1, Items.f_42390_, 1, Items.f_42616_, 12, 3, 5),
                    new EnchantedArmorTradeItems(Items.f_42472_, 1, Items.f_42472_, 1, Items.f_42616_, 18, 1, 5),
                    new EnchantedArmorTradeItems(Items.f_42473_, 1, Items.f_42473_, 1, Items.f_42616_, 24, 1, 5),
                    new EnchantedArmorTradeItems(Items.f_42474_, 1, Items.f_42474_, 1, Items.f_42616_, 20, 1, 5),
                    new EnchantedArmorTradeItems(Items.f_42475_, 1, Items.f_42475_, 1, Items.f_42616_, 14, 1, 5),
                    new EmeraldForItems(Items.f_42616_, 1, Items.f_42534_, 10, Items.f_41852_, 0, 20, 12),
                    new EmeraldForItems(Items.f_42616_, 1, Items.f_42416_, 2, Items.f_41852_, 0, 10, 8),
                    new EmeraldForItems(Items.f_42616_, 1, Items.f_151052_, 16, Items.f_41852_, 0, 15, 6)

                    },

                    2, new VillagerTrades.ItemListing[]{

                    new EnchantedSwordTrade(Items.f_42393_, 1, Items.f_42388_, 1, Items.f_42418_, 1, 2, 5),
                    new EnchantedToolsTrade(Items.f_42396_, 1, Items.f_42391_, 1, Items.f_42418_, 1, 2, 5),
                    new EnchantedToolsTrade(Items.f_42395_, 1, Items.f_42390_, 1, Items.f_42418_, 1, 3, 5),
                    new EnchantedArmorTradeItems(Items.f_42480_, 1, Items.f_42472_, 1, Items.f_42418_, 1, 1, 5),
                    new EnchantedArmorTradeItems(Items.f_42481_, 1, Items.f_42473_, 1, Items.f_42418_, 1, 1, 5),
                    new EnchantedArmorTradeItems(Items.f_42482_, 1, Items.f_42474_, 1, Items.f_42418_, 1, 1, 5),
                    new EnchantedArmorTradeItems(Items.f_42483_, 1, Items.f_42475_, 1, Items.f_42418_, 1, 1, 5),
                    new EmeraldForItems(Items.f_42415_, 1, Items.f_42616_, 1, Items.f_41852_, 0, 20, 12),
                    new  EmeraldForItems(Items.f_42419_, 3, Items.f_42792_, 2, Items.f_41852_, 0, 10, 8),
                    new EmeraldForItems(Items.f_42437_, 1, Items.f_42616_, 64, Items.f_42436_, 1, 15, 6)
            })




    );

    /**
     * Copies the two-entry map into a fastutil map keyed by primitive int, so MUSHROOMS holds key
     * 1 for the first array and key 2 for the second. The ItemListing arrays themselves are shared
     * with the source map, not copied.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> pMap) {
        return new Int2ObjectOpenHashMap<>(pMap);
    }

    /**
     * Offers a single item with at most one random enchantment, drawn from six candidates.
     */
    static class EnchantedSwordTrade implements  VillagerTrades.ItemListing
    {

        private final Item resultItem;
        private final int resultCount;
        private final Item requiredItem;
        private final int requiredCount;
        private final Item requiredItem2;
        private final int requiredCount2;
        private final int maxUses;
        private final int villagerXp;
        /**
         * Always set to 0.05F by the constructor rather than passed in.
         */
        private final float priceMultiplier;

        /**
         * The argument order is result, result count, required, required count, required2,
         * required count2, max uses and villager xp. For the first level-1 entry (f_42388_, 1,
         * f_42388_, 1, f_42616_, 16, 2, 5), the offer asks for 16 f_42616_ and then 1 f_42388_. It
         * returns 1 enchanted f_42388_, allows 2 uses and gives 5 xp.
         */
        public EnchantedSwordTrade(Item resultItem, int resultCount, Item requiredItem,
                                    int requiredCount, Item requiredItem2, int requiredCount2, int maxUses, int villagerXp) {
            this.resultItem = resultItem;
            this.resultCount = resultCount;
            this.requiredItem = requiredItem;
            this.requiredCount = requiredCount;
            this.requiredItem2 = requiredItem2;
            this.requiredCount2 = requiredCount2;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = 0.05F;
        }


        /**
         * A new result stack is built on every call, so each call rolls its own enchantment.
         */
        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            ItemStack resultStack = new ItemStack(resultItem, resultCount);


            addEnchantments(resultStack, random);



            // requiredItem2 fills the first cost slot and requiredItem the second, the opposite of
            // EmeraldForItems.
            ItemStack firstCost = new ItemStack(requiredItem2, requiredCount2);
            ItemStack secondCost = new ItemStack(requiredItem, requiredCount);


            return new MerchantOffer(firstCost, secondCost, resultStack, maxUses, villagerXp, priceMultiplier);
        }

        private void addEnchantments(ItemStack stack, RandomSource random) {
            // The 4 to 5 level range is fixed here, and addSmartEnchantment narrows it further for
            // each enchantment.
            addSmartEnchantment(stack, random, 4, 5);
        }

        private void addSmartEnchantment(ItemStack stack, RandomSource random, int minLevel, int maxLevel) {



            // A candidate is kept only when e.m_6081_(stack) holds. The !stack.m_41793_() term
            // does not depend on e, so when stack.m_41793_() is true the list is empty and the
            // stack stays unenchanted.
            List<Enchantment> possibleEnchants = List.of(
                    Enchantments.f_44977_,
                    Enchantments.f_44986_,
                    Enchantments.f_44978_,
                    Enchantments.f_44982_,
                    Enchantments.f_44983_,
                    Enchantments.f_44962_
                    ).stream()
                    .filter(e -> e.m_6081_(stack) && !stack.m_41793_())
                    .toList();

            if (!possibleEnchants.isEmpty()) {
                Enchantment enchant = possibleEnchants.get(random.m_188503_(possibleEnchants.size()));

                // Both bounds are capped by enchant.m_6586_(). A value of 3 gives (3, 3), a value
                // of 1 gives (1, 1), and 5 or more gives (4, 5).
                int level = random.m_216332_(Math.min(minLevel, enchant.m_6586_()), Math.min(maxLevel, enchant.m_6586_()));
                // Only one enchantment is ever added to a stack, since this runs once per offer.
                stack.m_41663_(enchant, level);


            }
        }

    }
    /**
     * Follows the same flow as EnchantedSwordTrade but draws from a different list of six
     * candidates. Two of them, f_44986_ and f_44962_, also appear in the sword list.
     */
    static class EnchantedArmorTradeItems implements VillagerTrades.ItemListing
    {
        private final Item resultItem;
        private final int resultCount;
        private final Item requiredItem;
        private final int requiredCount;
        private final Item requiredItem2;
        private final int requiredCount2;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        public EnchantedArmorTradeItems(Item resultItem, int resultCount, Item requiredItem,
                                   int requiredCount, Item requiredItem2, int requiredCount2, int maxUses, int villagerXp) {
            this.resultItem = resultItem;
            this.resultCount = resultCount;
            this.requiredItem = requiredItem;
            this.requiredCount = requiredCount;
            this.requiredItem2 = requiredItem2;
            this.requiredCount2 = requiredCount2;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = 0.05F;
        }


        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            ItemStack resultStack = new ItemStack(resultItem, resultCount);


            addEnchantments(resultStack, random);



            ItemStack firstCost = new ItemStack(requiredItem2, requiredCount2);
            ItemStack secondCost = new ItemStack(requiredItem, requiredCount);


            return new MerchantOffer(firstCost, secondCost, resultStack, maxUses, villagerXp, priceMultiplier);
        }

        /**
         * Uses the same 4 to 5 range as the sword trade, capped per enchantment in
         * addSmartEnchantment.
         */
        private void addEnchantments(ItemStack stack, RandomSource random) {
            addSmartEnchantment(stack, random, 4, 5);
        }

        private void addSmartEnchantment(ItemStack stack, RandomSource random, int minLevel, int maxLevel) {



            // Uses the same filter as the sword list, so the m_41793_ term again keeps either
            // every applicable candidate or none.
            List<Enchantment> possibleEnchants = List.of(
                    Enchantments.f_44965_,
                    Enchantments.f_44966_,
                    Enchantments.f_44968_,
                    Enchantments.f_44969_,
                    Enchantments.f_44986_,
                    Enchantments.f_44962_
                    ).stream()
                    .filter(e -> e.m_6081_(stack) && !stack.m_41793_())
                    .toList();

            if (!possibleEnchants.isEmpty()) {
                Enchantment enchant = possibleEnchants.get(random.m_188503_(possibleEnchants.size()));

                // The same capping applies, so an enchantment whose m_6586_() returns 4 is always
                // given level 4.
                int level = random.m_216332_(Math.min(minLevel, enchant.m_6586_()), Math.min(maxLevel, enchant.m_6586_()));
                stack.m_41663_(enchant, level);


            }
        }
    }



    /**
     * Follows the same flow as the other enchanted trades, with three candidates: f_44984_ plus
     * the shared f_44986_ and f_44962_.
     */
    static class EnchantedToolsTrade implements VillagerTrades.ItemListing
    {
        private final Item resultItem;
        private final int resultCount;
        private final Item requiredItem;
        private final int requiredCount;
        private final Item requiredItem2;
        private final int requiredCount2;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        public EnchantedToolsTrade(Item resultItem, int resultCount, Item requiredItem,
                                       int requiredCount, Item requiredItem2, int requiredCount2, int maxUses, int villagerXp) {
            this.resultItem = resultItem;
            this.resultCount = resultCount;
            this.requiredItem = requiredItem;
            this.requiredCount = requiredCount;
            this.requiredItem2 = requiredItem2;
            this.requiredCount2 = requiredCount2;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = 0.05F;
        }


        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            ItemStack resultStack = new ItemStack(resultItem, resultCount);


            addEnchantments(resultStack, random);



            ItemStack firstCost = new ItemStack(requiredItem2, requiredCount2);
            ItemStack secondCost = new ItemStack(requiredItem, requiredCount);


            // The cost slot order matches the other enchanted trades: requiredItem2 first, then
            // requiredItem.
            return new MerchantOffer(firstCost, secondCost, resultStack, maxUses, villagerXp, priceMultiplier);
        }

        private void addEnchantments(ItemStack stack, RandomSource random) {
            addSmartEnchantment(stack, random, 4, 5);
        }

        private void addSmartEnchantment(ItemStack stack, RandomSource random, int minLevel, int maxLevel) {


            List<Enchantment> possibleEnchants = List.of(
                    Enchantments.f_44984_,
                    Enchantments.f_44986_,
                    Enchantments.f_44962_
                    ).stream()
                    .filter(e -> e.m_6081_(stack) && !stack.m_41793_())
                    .toList();

            if (!possibleEnchants.isEmpty()) {
                Enchantment enchant = possibleEnchants.get(random.m_188503_(possibleEnchants.size()));

                int level = random.m_216332_(Math.min(minLevel, enchant.m_6586_()), Math.min(maxLevel, enchant.m_6586_()));
                stack.m_41663_(enchant, level);


            }
        }
    }
    /**
     * A plain trade with no enchantment; its arguments follow the same order as the enchanted
     * classes.
     */
    static class EmeraldForItems implements VillagerTrades.ItemListing {
        private final Item resultItem;
        private final int resultCount;
        private final Item requiredItem;
        private final  Item requiredItem2;
        private final int requiredCount;
        private final int requiredCount2;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        /**
         * For the level-1 entry (f_42616_, 1, f_42534_, 10, f_41852_, 0, 20, 12), the offer asks
         * for 10 f_42534_ in the first slot and f_41852_ with count 0 in the second. It returns 1
         * f_42616_ and allows 20 uses for 12 xp.
         */
        public EmeraldForItems(Item resultItem, int resultCount, Item requiredItem,
                               int requiredCount,Item requiredItem2,int requiredCount2, int maxUses, int villagerXp) {
            this.resultItem = resultItem;
            this.resultCount = resultCount;
            this.requiredItem = requiredItem;
            this.requiredItem2 = requiredItem2;
            this.requiredCount = requiredCount;
            this.requiredCount2 = requiredCount2;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = 0.05F;
        }


        /**
         * The trader and random arguments are not read, so every call builds an identical offer.
         */
        public MerchantOffer m_213663_(Entity trader, RandomSource random) {


            ItemStack resultStack = new ItemStack(resultItem, resultCount);


            // requiredItem goes into the first cost slot and requiredItem2 into the second.
            ItemStack firstCost = new ItemStack(requiredItem, requiredCount);

            ItemStack  secondCost= new ItemStack(requiredItem2, requiredCount2);


            // Uses the same fixed 0.05F price multiplier as the enchanted trades.
            return new MerchantOffer(firstCost, secondCost, resultStack, maxUses, villagerXp, priceMultiplier);
        }
    }

}
