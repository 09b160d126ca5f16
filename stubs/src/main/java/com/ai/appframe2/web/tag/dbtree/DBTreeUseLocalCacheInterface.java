// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.tag.dbtree.DBTreeUseLocalCacheInterface: a marker
// on tree models whose nodes a page may cache; it changes nothing on the server.
package com.ai.appframe2.web.tag.dbtree;

public interface DBTreeUseLocalCacheInterface {
}
