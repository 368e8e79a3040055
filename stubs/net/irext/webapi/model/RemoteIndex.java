// Stand-in for the IRext web API remote index model (net.irext.webapi.model.RemoteIndex), filled by
// Gson from the backend's protocol list; url is where the remote's file is downloaded from.
package net.irext.webapi.model;

import java.io.Serializable;

public class RemoteIndex implements Serializable {
    private int categoryId;
    private int subCate;
    private int brandId;
    private String cityCode;
    private String operatorId;
    private String protocol;
    private String remote;
    private String remoteMap;
    private String url;

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubCate() {
        return subCate;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRemote() {
        return remote;
    }

    public String getRemoteMap() {
        return remoteMap;
    }

    public String getUrl() {
        return url;
    }
}
