package com.miteto.cutin;

import android.content.Context;
import android.view.View;

/**
 * 新しい演出エンジンを作る場合はこのクラスを継承します。<br>
 *
 */
public abstract class CutinEngine {
	
	/**
	 * This is the service that created the engine. getContext and finish both go through it.
	 */
	protected CutinService service;
	
	public CutinEngine(CutinService service) {
		this.service = service;
	}
	
	/**
	 * このクラスを実装する場合は、必ず作成する。
	 * 引数には CutinService がわたされる。
	 * @param context
	 * @return CutinEngineが作った演出を表す View
	 */
	public abstract View createLayout(Context context);
	
	/**
	 * 演出を開始する。<br>
	 * 開始直後に終了したい場合には、その直後に finish()を呼ぶことで可能。<br>
	 * モーションを実装する場合などは、開始から(アニメーションが終わったあとに) finish() を呼ぶ。
	 */
	public abstract void start();
	
	/**
	 * 何かデータを開放したい場合に呼ぶ。
	 */
	public void onRelease() {
	
	}
	
	/**
	 * @return 現在の {@link android.content.Context} (CutinService)
	 */
	public Context getContext() {
		return service;
	}
	
	/**
	 * 演出の開始から終了するまでに、完全に演出が完了した場合は
	 * 必ず呼ぶ。<br>
	 * 呼ばれた場合は自動的にServiceのonDestroyが呼ばれるため、
	 * この中で、WindowManagerへ Android#removeView などを呼ぶ必要はない。
	 */
	public void finish() {
		// Stopping the service runs its onDestroy, which calls onRelease and removes the overlay
		// view.
		service.stopSelf();
	}

	/**
	 * 終了しているかどうか。
	 * @return 終了していればtrue
	 */
	public boolean isDestroyed() {
		// This reflects the flag set in CutinService.onDestroy. Animation listeners check it so
		// that callbacks arriving after the stop do nothing.
		return service.isDestroyed();
	}
}
