/*
 * Defines the brand list roles: the presenter loads brands and follows the screen's resume and
 * pause, and the view displays the list it gets back.
 */
package jp.co.dravaria.eap.example.brand.ui.list;

import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class BrandListContract {

	public interface Presenter<T extends BaseView> extends BasePresenter<T> {

		void loadBrands();

		void onResume();

		void clearTasks();

	}

	public interface View extends BaseView {

		void showBrands(List<BrandModel> brands);
	}

}
