/*
 * Writes a presenter directly into a color picker fragment's presenter field.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color;

public final class ColorPickerFragment_MembersInjector {
  public static void injectPresenter(ColorPickerFragment instance,
      ColorPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
