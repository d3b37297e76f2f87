/*
 * Holds the starting data as one JSON text block behind a private constructor, so JSON is all the
 * class offers and the data is read by key elsewhere. BulletinCalls.addDemand deep-copies the
 * first demand of the first owner and passes it to create, which refuses it unless sumWeight and
 * price are above zero; demandDetail and waybillDetail call getAsString on the four demandTerms
 * strings, so those keys must stay. Each driverId under a demand's waybills and each id in the
 * newAccount lists matches an id in drivers.
 */
package com.ixtano.cargo.backend;

/**
 * The data the backend replacement starts with, as plain JSON: the areas of the app's own list
 * in assets/address.txt (code, name, latitude, longitude), car shapes and lengths, drivers with
 * their routes and positions, owner accounts with their companies, orders and demands, shops with
 * products, the bank card BIN table, the shop banner and a few settings. Picture names are files
 * the replacement serves under files/.
 */
final class SeedData {

    private SeedData() {
    }

    static final String JSON = """
{
  "areas": [
    ["440000", "广东省", 23.13, 113.26], ["440100", "广州市", 23.13, 113.26],
    ["440106", "天河区", 23.12, 113.36], ["440104", "越秀区", 23.13, 113.27], ["440105", "海珠区", 23.08, 113.32],
    ["440300", "深圳市", 22.54, 114.06],
    ["440305", "南山区", 22.53, 113.93], ["440304", "福田区", 22.52, 114.05], ["440306", "宝安区", 22.55, 113.88],
    ["330000", "浙江省", 30.27, 120.15], ["330100", "杭州市", 30.27, 120.15],
    ["330106", "西湖区", 30.26, 120.13], ["330102", "上城区", 30.24, 120.17], ["330108", "滨江区", 30.21, 120.21],
    ["330200", "宁波市", 29.87, 121.55], ["330203", "海曙区", 29.86, 121.55], ["330212", "鄞州区", 29.82, 121.55],
    ["320000", "江苏省", 32.06, 118.80], ["320100", "南京市", 32.06, 118.80],
    ["320102", "玄武区", 32.05, 118.80], ["320106", "鼓楼区", 32.07, 118.77], ["320115", "江宁区", 31.95, 118.84],
    ["320500", "苏州市", 31.30, 120.59], ["320508", "姑苏区", 31.31, 120.62], ["320506", "吴中区", 31.26, 120.63],
    ["370000", "山东省", 36.65, 117.12], ["370100", "济南市", 36.65, 117.12],
    ["370102", "历下区", 36.67, 117.08], ["370103", "市中区", 36.65, 116.99],
    ["370200", "青岛市", 36.07, 120.38],
    ["370202", "市南区", 36.07, 120.38], ["370211", "黄岛区", 35.96, 120.20], ["370212", "崂山区", 36.11, 120.47]
  ],

  "carShapes": ["平板", "高栏", "厢式", "集装箱", "自卸", "冷藏", "保温", "危险品", "爬梯", "飞翼"],
  "carLengths": ["4.2米", "5.2米", "6.8米", "7.6米", "9.6米", "13米", "13.7米", "17.5米"],

  "drivers": [
    {"id": "3001", "name": "王建国", "phone": "13700000001", "carNo": "晋A12345", "carShape": "高栏", "carLength": "9.6米",
     "tonnage": "18", "evaluation": 9, "relatedCount": 126, "latitude": 23.12, "longitude": 113.36,
     "newAddress": "广东省广州市天河区", "outYears": "8", "buyDate": "2016-05-01", "driverType": "个体司机",
     "routes": [["440100", "320100"], ["440106", "330106"]]},
    {"id": "3002", "name": "李志强", "phone": "13700000002", "carNo": "蒙K23456", "carShape": "自卸", "carLength": "13米",
     "tonnage": "32", "evaluation": 8, "relatedCount": 88, "latitude": 35.96, "longitude": 120.20,
     "newAddress": "山东省青岛市黄岛区", "outYears": "6", "buyDate": "2018-03-12", "driverType": "个体司机",
     "routes": [["370200", "320500"], ["370211", "330200"]]},
    {"id": "3003", "name": "张海涛", "phone": "13700000003", "carNo": "京B34567", "carShape": "厢式", "carLength": "6.8米",
     "tonnage": "8", "evaluation": 10, "relatedCount": 205, "latitude": 22.53, "longitude": 113.93,
     "newAddress": "广东省深圳市南山区", "outYears": "12", "buyDate": "2015-09-20", "driverType": "个体司机",
     "routes": [["440300", "330100"]]},
    {"id": "3004", "name": "赵文斌", "phone": "13700000004", "carNo": "陕K45678", "carShape": "平板", "carLength": "17.5米",
     "tonnage": "40", "evaluation": 7, "relatedCount": 61, "latitude": 36.65, "longitude": 116.99,
     "newAddress": "山东省济南市市中区", "outYears": "5", "buyDate": "2019-07-08", "driverType": "车队司机",
     "routes": [["370100", "440300"], ["370103", "320100"]]},
    {"id": "3005", "name": "刘德明", "phone": "13700000005", "carNo": "粤B56789", "carShape": "冷藏", "carLength": "7.6米",
     "tonnage": "12", "evaluation": 9, "relatedCount": 143, "latitude": 22.52, "longitude": 114.05,
     "newAddress": "广东省深圳市福田区", "outYears": "10", "buyDate": "2017-01-15", "driverType": "个体司机",
     "routes": [["440300", "440100"]]},
    {"id": "3006", "name": "陈永利", "phone": "13700000006", "carNo": "冀B67890", "carShape": "高栏", "carLength": "13米",
     "tonnage": "30", "evaluation": 6, "relatedCount": 37, "latitude": 31.26, "longitude": 120.63,
     "newAddress": "江苏省苏州市吴中区", "outYears": "3", "buyDate": "2021-04-30", "driverType": "个体司机",
     "routes": [["320500", "370100"]]}
  ],

  "newAccount": {"balance": 10000.0, "margin": 0.0, "points": 100.0,
                 "boundDrivers": ["3001", "3002"], "driverRequests": ["3003"], "followedDrivers": ["3004"]},

  "owners": [
    {"phone": "13800000000", "password": "123456", "area": "440106",
     "company": {"contactName": "周明", "idCard": "140105198001011234", "name": "晋通物流有限公司",
                 "contactPhone": "13800000000", "licenseNo": "91140100MA0K123456", "address": "广东省广州市天河区"},
     "orders": [
       {"startArea": "440106", "endArea": "320106", "goodsType": "机械设备", "goodsName": "发电机组", "weight": 12.0, "volume": 20.0,
        "price": 3200.0, "carShape": "高栏", "carLength": "9.6米", "loadMethod": "一装一卸", "paymentMethod": "现付",
        "contactName": "周明", "contactPhone": "13800000000", "startAddress": "天河区天河路88号",
        "receiveName": "孙立", "receivePhone": "13600000001", "endAddress": "鼓楼区中山北路99号"}
     ],
     "demands": [
       {"startArea": "370211", "endArea": "330212", "goodsType": "面煤", "goodsName": "动力煤", "sumWeight": 600.0, "price": 85.0,
        "carShape": "自卸", "loadMethod": "正常装卸", "contactName": "周明", "contactPhone": "13800000000",
        "startAddress": "黄岛区前湾港路", "startTag": "前湾港煤场", "receiveName": "吴刚", "receivePhone": "13600000002",
        "endAddress": "鄞州区滨海路", "endTag": "鄞州热电厂",
        "waybills": [{"driverId": "3002", "weight": 32.0}]}
     ]},
    {"phone": "13900000001", "password": "123456", "area": "370202",
     "company": {"contactName": "马骏", "idCard": "150602198505052345", "name": "鑫源煤业有限公司",
                 "contactPhone": "13900000001", "licenseNo": "91150600MA0N654321", "address": "山东省青岛市市南区"},
     "orders": [
       {"startArea": "370211", "endArea": "320115", "goodsType": "煤炭", "goodsName": "块煤", "weight": 32.0, "volume": 0.0,
        "price": 4800.0, "carShape": "自卸", "carLength": "13米", "loadMethod": "一装一卸", "paymentMethod": "到付",
        "contactName": "马骏", "contactPhone": "13900000001", "startAddress": "黄岛区董家口港",
        "receiveName": "钱进", "receivePhone": "13600000003", "endAddress": "江宁区滨江开发区"},
       {"startArea": "370102", "endArea": "330108", "goodsType": "钢材", "goodsName": "螺纹钢", "weight": 28.0, "volume": 0.0,
        "price": 0.0, "carShape": "平板", "carLength": "13米", "loadMethod": "一装一卸", "paymentMethod": "现付",
        "contactName": "马骏", "contactPhone": "13900000001", "startAddress": "历下区工业南路",
        "receiveName": "郑涛", "receivePhone": "13600000004", "endAddress": "滨江区江南大道"},
       {"startArea": "370212", "endArea": "440305", "goodsType": "日用百货", "goodsName": "家电", "weight": 6.5, "volume": 30.0,
        "price": 5600.0, "carShape": "厢式", "carLength": "7.6米", "loadMethod": "一装两卸", "paymentMethod": "现付",
        "contactName": "马骏", "contactPhone": "13900000001", "startAddress": "崂山区海尔路1号",
        "receiveName": "冯云", "receivePhone": "13600000005", "endAddress": "南山区科技园"}
     ],
     "demands": [
       {"startArea": "370103", "endArea": "320506", "goodsType": "块煤", "goodsName": "无烟煤", "sumWeight": 1000.0, "price": 120.0,
        "carShape": "自卸", "loadMethod": "正常装卸", "contactName": "马骏", "contactPhone": "13900000001",
        "startAddress": "市中区党家庄镇", "startTag": "党家庄货场", "receiveName": "褚红", "receivePhone": "13600000006",
        "endAddress": "吴中区木渎镇", "endTag": "吴中热电厂", "waybills": []},
       {"startArea": "330212", "endArea": "440306", "goodsType": "面煤", "goodsName": "动力煤", "sumWeight": 800.0, "price": 150.0,
        "carShape": "自卸", "loadMethod": "正常装卸", "contactName": "马骏", "contactPhone": "13900000001",
        "startAddress": "鄞州区宁波港", "startTag": "宁波港煤场", "receiveName": "卫东", "receivePhone": "13600000007",
        "endAddress": "宝安区西乡街道", "endTag": "宝安电厂", "waybills": []}
     ]}
  ],

  "demandTerms": {"settlementStandard": "按实际收货重量结算", "fixFeeRemark": "每车信息费50元",
                  "amountOdd": "运费抹零到元", "loseWeight": "亏吨千分之三以内不扣款"},

  "shops": [
    {"id": "5001", "type": "0", "shopName": "中石化天河加油站", "phone": "0351-6000001", "address": "广州市天河区天河路1号",
     "latitude": 23.13, "longitude": 113.33, "memberId": "m5001", "token": "qr-5001",
     "products": [{"productName": "中石化加油卡100元", "points": 1000, "price": 100}, {"productName": "汽车玻璃水", "points": 150, "price": 15}]},
    {"id": "5002", "type": "4", "shopName": "卡友汽配城", "phone": "0351-6000002", "address": "广州市海珠区汽配路8号",
     "latitude": 23.09, "longitude": 113.30, "memberId": "m5002", "token": "qr-5002",
     "products": [{"productName": "货车篷布", "points": 800, "price": 80}, {"productName": "捆绑带", "points": 200, "price": 20}]},
    {"id": "5003", "type": "2", "shopName": "司机之家休息站", "phone": "0351-6000003", "address": "广州市天河区高速服务区",
     "latitude": 23.17, "longitude": 113.40, "memberId": "m5003", "token": "qr-5003",
     "products": [{"productName": "淋浴一次", "points": 100, "price": 10}, {"productName": "住宿一晚", "points": 600, "price": 60}]},
    {"id": "5004", "type": "5", "shopName": "老王面馆", "phone": "0351-6000004", "address": "广州市天河区物流园A区",
     "latitude": 23.14, "longitude": 113.37, "memberId": "m5004", "token": "qr-5004",
     "products": [{"productName": "刀削面", "points": 120, "price": 12}]},
    {"id": "5005", "type": "1", "shopName": "平安货车修理厂", "phone": "0351-6000005", "address": "广州市海珠区修理街3号",
     "latitude": 23.08, "longitude": 113.33, "memberId": "m5005", "token": "qr-5005",
     "products": [{"productName": "轮胎补胎", "points": 300, "price": 30}, {"productName": "机油更换", "points": 2500, "price": 250}]},
    {"id": "5006", "type": "3", "shopName": "通达ETC服务点", "phone": "0351-6000006", "address": "广州市越秀区收费站旁",
     "latitude": 23.13, "longitude": 113.27, "memberId": "m5006", "token": "qr-5006",
     "products": [{"productName": "ETC设备安装", "points": 0, "price": 0}, {"productName": "中石油加油卡100元", "points": 1000, "price": 100}]}
  ],

  "banks": [
    {"bin": "622202", "bank": "中国工商银行", "logo": "bank-icbc.png", "tel": "95588", "type": "借记卡"},
    {"bin": "622848", "bank": "中国农业银行", "logo": "bank-abc.png", "tel": "95599", "type": "借记卡"},
    {"bin": "621700", "bank": "中国建设银行", "logo": "bank-ccb.png", "tel": "95533", "type": "借记卡"},
    {"bin": "621661", "bank": "中国银行", "logo": "bank-boc.png", "tel": "95566", "type": "借记卡"},
    {"bin": "622588", "bank": "招商银行", "logo": "bank-cmb.png", "tel": "95555", "type": "借记卡"},
    {"bin": "622260", "bank": "交通银行", "logo": "bank-bocom.png", "tel": "95559", "type": "借记卡"}
  ],

  "banner": [
    {"title": "积分兑好礼", "imgUrl": "banner-1.png", "body": "pages/banner-1.html"},
    {"title": "油卡优惠", "imgUrl": "banner-2.png", "body": "pages/banner-2.html"},
    {"title": "ETC办理", "imgUrl": "banner-3.png", "body": "pages/banner-3.html"}
  ],

  "pointsPerYuan": "10",
  "signPoints": 5.0,
  "transferAccountName": "货运通平台资金监管账户"
}
""";
}
