/*
 * Picks a token URL and an authorize URL from a build name once, in the constructor, and exposes
 * them through the two getters. The public per-environment fields are instance field initializers,
 * so they are already set when the constructor body reads them. Changing one of those fields later
 * does not change the chosen pair.
 */
package app.auth.store;

public class EnvironmentEndpoints {
    private String authorizeUrl;
    private String tokenUrl;

    public String stageTokenUrl = "https://stage.example:11888/v1/oauth2/token";
    public String stageConnectUrl = "https://qa.example/connect";

    public String liveTokenUrl = "https://api.paypal.com/v1/oauth2/token";
    public String liveConnectUrl = "https://www.paypal.com/connect";

    public String mockTokenUrl = "https://mock-server.example/v1/oauth2/token";
    public String mockAuthorizeUrl = "https://www.paypal.com/signin/authorize";

    public String sandboxTokenUrl = "https://www.sandbox.paypal.com/v1/oauth2/token";
    public String sandboxConnectUrl = "https://www.sandbox.paypal.com/connect";


    public EnvironmentEndpoints(String appBuild){
        // A null appBuild throws NullPointerException here. Any name other than the four listed,
        // including misspellings, falls to the live pair.
        switch(appBuild){
            case "Unknown":
            case "Sandbox":
                this.tokenUrl = sandboxTokenUrl;
                this.authorizeUrl = sandboxConnectUrl;
                break;
            case "Stage":
                this.tokenUrl = stageTokenUrl;
                this.authorizeUrl = stageConnectUrl;
                break;
            case "Mock":
                this.tokenUrl = mockTokenUrl;
                this.authorizeUrl = mockAuthorizeUrl;
                break;
            default:
                this.tokenUrl = liveTokenUrl;
                this.authorizeUrl = liveConnectUrl;
                break;
        }
    }

    public String getAuthorizeUrl(){
        return this.authorizeUrl;
    }

    public String getTokenUrl(){
        return this.tokenUrl;
    }
}
