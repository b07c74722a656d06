/*
 * Keeps the porting values in separate maps keyed by dimension id, with the dimensions map acting
 * as the set of ids that any setter has touched. Getters return 0 or false for a dimension never
 * set, so callers need no null checks.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;

public class PortingData implements IPortingData{
	private Map<Integer, Boolean> dimensions = new HashMap();
	private Map<Integer, Boolean> lockedX = new HashMap();
	private Map<Integer, Boolean> lockedZ = new HashMap();
	private Map<Integer, Double> setX = new HashMap();
	private Map<Integer, Double> setZ = new HashMap();
	
	public Integer[] getDimmensions()
	{
		// The order follows HashMap iteration, not insertion or numeric order.
		return dimensions.keySet().toArray(new Integer[dimensions.size()]);
	}
	
	public void setX(int dimmension, double x)
	{
		setX.put(dimmension, x);
		// Each setter registers its dimension, so once any one value is set, that dimension is
		// saved and synced, with defaults for the values not yet set.
		dimensions.put(dimmension, true);
	}
	
	public void setZ(int dimmension, double z)
	{
		setZ.put(dimmension, z);
		dimensions.put(dimmension, true);
	}
	
	public void setLockedX(int dimmension, boolean locked)
	{
		lockedX.put(dimmension, locked);
		dimensions.put(dimmension, true);
	}
	
	public void setLockedZ(int dimmension, boolean locked)
	{
		lockedZ.put(dimmension, locked);
		dimensions.put(dimmension, true);
	}
	
	public double getX(int dimmension)
	{
		Double currentX = setX.get(dimmension);
		return currentX == null ? 0 : currentX.doubleValue();
	}
	
	public double getZ(int dimmension)
	{
		Double currentZ = setZ.get(dimmension);
		return currentZ == null ? 0 : currentZ.doubleValue();
	}
	
	public boolean getLockedX(int dimmension)
	{
		Boolean currentX = lockedX.get(dimmension);
		return currentX == null ? false : currentX.booleanValue();
	}
	
	public boolean getLockedZ(int dimmension)
	{
		Boolean currentZ = lockedZ.get(dimmension);
		return currentZ == null ? false : currentZ.booleanValue();
	}
}
