/*
 * Lazily created singleton, synchronized on creation, that holds no state of its own.
 */
package com.beltanex.base;

public final class SingletonHolder {

	private static SingletonHolder instance;
	
	private SingletonHolder() {
	}

	public static final synchronized SingletonHolder getInstance(){
		if(instance == null){
			instance = new SingletonHolder();
		}
		return instance;
	}

}
