/*
 * Supplies a new DrugDetailsPresenter on every get call through Dagger's Factory, since the
 * presenter takes no constructor arguments.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import dagger.internal.Factory;

public final class DrugDetailsPresenter_Factory implements Factory<DrugDetailsPresenter> {
  @Override
  public DrugDetailsPresenter get() {
    return newDrugDetailsPresenter();
  }

  public static DrugDetailsPresenter newDrugDetailsPresenter() {
    return new DrugDetailsPresenter();
  }
}
