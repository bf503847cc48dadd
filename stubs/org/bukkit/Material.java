// Server stand-in.
package org.bukkit;

public enum Material { SNOW_BALL }
