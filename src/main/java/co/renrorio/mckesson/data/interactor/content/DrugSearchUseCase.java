/*
 * Filters an in-memory drug list by a case-insensitive substring match, without calling any API.
 * Callers must call prepare first to store the list and the lowercased pattern; the checks in
 * buildUseCaseObservable fail otherwise. The filtering runs inside fromCallable, so it happens on
 * subscription and reads whatever list prepare last stored. The result pairs the matching drugs
 * with the pattern that produced them.
 */
package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.content.drugList.Drug;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

import rx.Observable;

public class DrugSearchUseCase extends ApiUseCase<DrugSearchUseCase.DrugSearchResults> {

    private List<Drug> listToSearch;
    private String searchPattern;

    public DrugSearchUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public DrugSearchUseCase prepare(List<Drug> drugList, String searchPattern) {
        this.listToSearch = drugList;
        // A null pattern throws here, so the later null check only catches a missing prepare call.
        this.searchPattern = searchPattern.toLowerCase();
        return this;
    }

    @Override
    protected Observable<DrugSearchResults> buildUseCaseObservable() {
        Preconditions.checkState(listToSearch != null, "The drug list must be set, did you forget to call prepare?.");
        Preconditions.checkState(searchPattern != null, "The search pattern must be set, did you forget to call prepare?.");

        // Deferred so the filter runs when subscribed, not when the observable is built.
        return Observable.fromCallable(() -> {
            List<Drug> drugs = Lists.newArrayList(Iterables.filter(listToSearch, this::containsPattern));
            return new DrugSearchResults(drugs, searchPattern);
        });
    }

    private boolean containsPattern(Drug drug) {
        // Name and common name are joined with a space, so a pattern can match across both:
        // "aspirin acetyl" matches name "Aspirin" plus common name "Acetylsalicylic acid". An
        // empty pattern matches every drug.
        String stringToSearch = drug.getName().toLowerCase();
        if (drug.getCommonName() != null) {
            stringToSearch += " " + drug.getCommonName().getName().toLowerCase();
        }

        return stringToSearch.contains(searchPattern.toLowerCase());
    }

    /**
     * Non-static inner class, so instances can only be made from a DrugSearchUseCase; it keeps the
     * lowercased pattern next to its results.
     */
    public class DrugSearchResults {

        public List<Drug> searchResults;
        public String searchPattern;

        DrugSearchResults(List<Drug> searchResults, String searchPattern) {
            this.searchResults = searchResults;
            this.searchPattern = searchPattern;
        }
    }
}
