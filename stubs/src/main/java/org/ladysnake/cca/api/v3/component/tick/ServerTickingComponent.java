package org.ladysnake.cca.api.v3.component.tick;

import org.ladysnake.cca.api.v3.component.Component;

/** Stand-in for CCA's server ticking component: ticked with the server. */
public interface ServerTickingComponent extends Component {
    void serverTick();
}
