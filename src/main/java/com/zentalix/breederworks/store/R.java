package com.zentalix.breederworks.store;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int app_icon=0x7f070077;

        public static int app_logo=0x7f070078;

        public static int ic_launcher_background=0x7f070092;

        public static int ic_launcher_foreground=0x7f070093;

        public static int ic_menu=0x7f070097;

        public static int splash_background=0x7f0700e5;
    }

    public static final class id {
        private id() {}

        public static int action_customer_detail_to_order_detail=0x7f08003c;

        public static int action_customers_to_customer_detail=0x7f08003d;

        public static int action_login_to_dashboard=0x7f080040;

        public static int action_order_detail_to_customer_detail=0x7f080046;

        public static int action_orders_to_customer_detail=0x7f080047;

        public static int action_orders_to_order_detail=0x7f080048;

        public static int amountText=0x7f080052;

        public static int contactInfoText=0x7f080084;

        public static int container=0x7f080085;

        public static int customerDescriptionText=0x7f080091;

        public static int customerEmailText=0x7f080092;

        public static int customerNameText=0x7f080093;

        public static int customerNotesText=0x7f080094;

        public static int customerPhoneText=0x7f080095;

        public static int customerStatusText=0x7f080096;

        public static int customersRecyclerView=0x7f080097;

        public static int dateText=0x7f080099;

        public static int descriptionText=0x7f0800a1;

        public static int drawer_layout=0x7f0800b7;

        public static int emptyItemsText=0x7f0800c2;

        public static int emptyOrdersText=0x7f0800c3;

        public static int emptyPaymentsText=0x7f0800c4;

        public static int emptyStateText=0x7f0800c5;

        public static int fabAddCustomer=0x7f0800cd;

        public static int fabAddOrder=0x7f0800ce;

        public static int fabEditCustomer=0x7f0800cf;

        public static int fabEditOrder=0x7f0800d0;

        public static int itemsHeader=0x7f080100;

        public static int itemsRecyclerView=0x7f080101;

        public static int loginFragment=0x7f08010f;

        public static int methodText=0x7f08012c;

        public static int mobile_navigation=0x7f08012f;

        public static int nav_drawer=0x7f080150;

        public static int nav_host_fragment_activity_main=0x7f080151;

        public static int nav_view=0x7f080153;

        public static int navigation_customer_detail=0x7f08015a;

        public static int navigation_customers=0x7f08015b;

        public static int navigation_dashboard=0x7f08015c;

        public static int navigation_order_detail=0x7f08015e;

        public static int navigation_orders=0x7f08015f;

        public static int notesText=0x7f080168;

        public static int orderCustomerText=0x7f08017d;

        public static int orderDateText=0x7f08017e;

        public static int orderIdText=0x7f08017f;

        public static int orderPaymentStatusText=0x7f080180;

        public static int orderStatusText=0x7f080181;

        public static int orderTotalText=0x7f080182;

        public static int ordersHeader=0x7f080183;

        public static int ordersRecyclerView=0x7f080184;

        public static int paymentsHeader=0x7f080191;

        public static int paymentsRecyclerView=0x7f080192;

        public static int priceText=0x7f080199;

        public static int productNameText=0x7f08019a;

        public static int progressBar=0x7f08019b;

        public static int quantityText=0x7f08019e;

        public static int referenceText=0x7f0801a2;

        public static int searchEditText=0x7f0801b6;

        public static int shippingText=0x7f0801c6;

        public static int statusText=0x7f0801e8;

        public static int subtotalText=0x7f0801ed;

        public static int taxText=0x7f0801fd;

        public static int toolbar=0x7f080213;

        public static int totalContactsText=0x7f080216;

        public static int totalCustomersText=0x7f080217;

        public static int totalOrdersText=0x7f080218;

        public static int totalRevenueText=0x7f080219;

        public static int totalText=0x7f08021a;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main=0x7f0b001c;

        public static int fragment_customer_detail=0x7f0b002d;

        public static int fragment_customers=0x7f0b002e;

        public static int fragment_dashboard=0x7f0b002f;

        public static int fragment_order_detail=0x7f0b0030;

        public static int fragment_orders=0x7f0b0031;

        public static int item_customer=0x7f0b0034;

        public static int item_customer_order=0x7f0b0035;

        public static int item_order=0x7f0b0036;

        public static int item_order_item=0x7f0b0037;

        public static int item_order_payment=0x7f0b0038;

        public static int nav_header=0x7f0b006c;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu=0x7f0d0000;

        public static int nav_drawer_menu=0x7f0d0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher=0x7f0e0000;

        public static int ic_launcher_round=0x7f0e0001;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation=0x7f0f0000;
    }

    public static final class string {
        private string() {}

        public static int app_name=0x7f11001c;

        public static int app_short_name=0x7f11001d;

        public static int contacts=0x7f110030;

        public static int customers=0x7f110031;

        public static int dashboard=0x7f110032;

        public static int email=0x7f110034;

        public static int login=0x7f11003d;

        public static int orders=0x7f1100a4;

        public static int password=0x7f1100a5;

        public static int payments=0x7f1100ab;

        public static int products=0x7f1100ac;
    }

    public static final class style {
        private style() {}

        public static int Theme_BreederWorksStore=0x7f120221;

        public static int Theme_BreederWorksStoreBlue=0x7f120223;

        public static int Theme_BreederWorksStoreDark=0x7f120224;

        public static int Theme_BreederWorksStoreGreen=0x7f120225;

        public static int Theme_BreederWorksStoreViolet=0x7f120226;

        public static int Theme_BreederWorksStore_Splash=0x7f120222;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules=0x7f140000;
    }
}
