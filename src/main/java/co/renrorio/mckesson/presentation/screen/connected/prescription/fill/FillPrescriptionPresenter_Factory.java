/*
 * Builds FillPrescriptionPresenter for Dagger injection. Each get() pulls a value from every
 * provider and passes ten of them to the presenter's constructor. It then sets the event tracker
 * through BasePresenter_MembersInjector, so the tracker is set only after construction has
 * finished. create is a static shortcut that returns a new instance of this factory. No provider
 * is called until get().
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillPrescriptionPresenter_Factory implements Factory<FillPrescriptionPresenter> {
  /**
   * There is one Provider for each presenter constructor argument, in the constructor's order,
   * plus eventTrackerProvider for member injection.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider;

  private final Provider<DateTimePeriod> deliveryTimeProvider;

  private final Provider<Uri> prescriptionPhotoProvider;

  private final Provider<String> deliveryAddressProvider;

  private final Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Used only after the presenter is built, to inject its event tracker. It is not a constructor
   * argument.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers. None of them is called here.
   */
  public FillPrescriptionPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<Uri> prescriptionPhotoProvider,
      Provider<String> deliveryAddressProvider,
      Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.deliveryOptionProvider = deliveryOptionProvider;
    this.deliveryTimeProvider = deliveryTimeProvider;
    this.prescriptionPhotoProvider = prescriptionPhotoProvider;
    this.deliveryAddressProvider = deliveryAddressProvider;
    this.fillPrescriptionUseCaseProvider = fillPrescriptionUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FillPrescriptionPresenter get() {
    // Each get() asks every provider again. Whether two presenters share a value therefore depends
    // on how each provider is scoped.
    FillPrescriptionPresenter instance = new FillPrescriptionPresenter(
        accountProvider.get(), 
        patientProvider.get(), 
        patientPharmacyProvider.get(), 
        deliveryOptionProvider.get(), 
        deliveryTimeProvider.get(), 
        prescriptionPhotoProvider.get(), 
        deliveryAddressProvider.get(), 
        fillPrescriptionUseCaseProvider.get(), 
        getPharmacyUseCaseProvider.get(), 
        contextProvider.get());
    // Member injection happens after the constructor returns, so the tracker is not yet set while
    // the constructor runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor unchanged and returns the result typed as a Factory.
   */
  public static Factory<FillPrescriptionPresenter> create(
      Provider<AccountProvider> accountProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<Uri> prescriptionPhotoProvider,
      Provider<String> deliveryAddressProvider,
      Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FillPrescriptionPresenter_Factory(
        accountProvider, 
        patientProvider, 
        patientPharmacyProvider, 
        deliveryOptionProvider, 
        deliveryTimeProvider, 
        prescriptionPhotoProvider, 
        deliveryAddressProvider, 
        fillPrescriptionUseCaseProvider, 
        getPharmacyUseCaseProvider, 
        contextProvider, 
        eventTrackerProvider);
  }
}
