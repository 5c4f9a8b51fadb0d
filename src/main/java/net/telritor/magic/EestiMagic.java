/*
 * Marks the mod's entry class with its id string "eestimagic" and holds one log4j logger that the
 * whole mod shares.
 */
package net.telritor.magic;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(EestiMagic.MODID)
public class EestiMagic {
    public static final String MODID = "eestimagic";
    public static final Logger LOGGER = LogManager.getLogger();
}
