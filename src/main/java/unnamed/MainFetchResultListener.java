/*
 * Forwards fetched text to Main's static handleFetchResult, together with the Main instance.
 */
package unnamed;

import renz.javacodez.vpn.Main;

public class MainFetchResultListener implements FetchResultListener {
    private final Main main;
    
    public MainFetchResultListener(Main main) {
        this.main = main;
    }
    
    @Override
    public void onFetchResult(String fetchResult) {
        Main.handleFetchResult(main, fetchResult);
    }
}
