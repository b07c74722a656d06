/*
 * Per-player, per-dimension store of axis locks and of the fixed X and Z coordinates that a locked
 * axis pins the player to.
 */
package com.example.examplemod;

public interface IPortingData {
	public Integer[] getDimmensions();
	public void setX(int dimmension, double x);
	public void setZ(int dimmension, double z);
	public void setLockedX(int dimmension, boolean locked);
	public void setLockedZ(int dimmension, boolean locked);
	public double getX(int dimmension);
	public double getZ(int dimmension);
	public boolean getLockedX(int dimmension);
	public boolean getLockedZ(int dimmension);
}
