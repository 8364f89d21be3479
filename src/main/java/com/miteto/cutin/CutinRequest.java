package com.miteto.cutin;

/**
 * Cutinで発生するイベントなどをもつデータ
 * 
 */
public class CutinRequest {

	/**
	 * 演出をするため、クラスインスタンスをもたせる
	 */
	public final Class cutinClass;
	
	/**
	 * 演出をしたい対象を表すID
	 */
	public long cutinId = -1L;
	
	/**
	 * トリガーとなったイベントを表すID
	 */
	public int triggerId = -1;
	
	/**
	 * 選択肢に表示する名前
	 */
	public final String name;
	
	/**
	 * @param cutinClass Cutinを構成する {@link CutinService}
	 * @param name 選択肢に表示する名前
	 */
	public CutinRequest(Class cutinClass, String name) {
		this.cutinClass = cutinClass;
		this.name = name;
	}
	
	/**
	 * @param cutinClass Cutinを構成する {@link CutinService}
	 * @param name 選択肢に表示する名前
	 * @param cutinId このクラスを登録したものを表すID
	 */
	public CutinRequest(Class cutinClass, String name, long cutinId) {
		// triggerId stays -1 here. Set the field directly to pass a trigger to CutinLauncher.
		this(cutinClass, name);
		this.cutinId = cutinId;
	}

	@Override
	public String toString() {
		// Returns the display name, so a list of requests shows each one by its name.
		return name;
	}
	
}
