// Server stand-in.
package org.bukkit.event;

/**
 * Only two of Bukkit's six priorities.
 */
public enum EventPriority { LOW, NORMAL }
