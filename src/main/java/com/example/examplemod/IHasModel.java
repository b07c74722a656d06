/*
 * Contract for objects that can register their own models.
 */
package com.example.examplemod;

public interface IHasModel
{

	public void registerModels();

}
